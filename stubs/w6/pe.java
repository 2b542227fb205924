/* Stand-in for Google Mobile Ads' video options parcel (scrambled name w6.pe). */
package w6;

import com.google.android.gms.ads.VideoOptions;

public class pe {
    public pe(VideoOptions videoOptions) {
    }
}
