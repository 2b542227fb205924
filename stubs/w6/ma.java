/* Stand-in for Google Mobile Ads' app-open load callback wrapper (scrambled name w6.ma). */
package w6;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class ma {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public ma(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }
}
