/* Stand-in for Google Mobile Ads' app-open ad manager task (scrambled name w6.sd): its manager's loads end in a no-fill error. */
package w6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.h9_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class sd {
    public sd(gc0 clientApi, Context context, jd adSize, String adUnitId, h9_2 adapterCreator, int format) {
    }

    /** The ad manager for this ad unit. */
    public Object d(Context context, boolean remote) {
        return new AppOpenAdManager();
    }

    private static class AppOpenAdManager implements c5_2 {
        private ma loadCallback;

        @Override
        public void R0(qd adOptions) {
        }

        @Override
        public void q0(ma loadCallback) {
            this.loadCallback = loadCallback;
        }

        /** No ad is served, so the load callback gets a no-fill error on the main looper. */
        @Override
        public void a0(de request) {
            AppOpenAd.AppOpenAdLoadCallback callback = loadCallback.callback;
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
