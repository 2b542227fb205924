/* Stand-in for Google Mobile Ads' native ad options parcel (scrambled name w6.xg). */
package w6;

public class xg {
    public xg(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, pe videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio) {
    }
}
