/* Stand-in for Google Mobile Ads' native ad loaded listener wrapper (scrambled name w6.sl). */
package w6;

import com.google.android.gms.ads.nativead.NativeAd;

public class sl {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public sl(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
