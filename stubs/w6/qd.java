/* Stand-in for Google Mobile Ads' app-open ad options parcel (scrambled name w6.qd). */
package w6;

public class qd {
    public qd(int orientation) {
    }
}
