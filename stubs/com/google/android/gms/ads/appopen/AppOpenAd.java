/* Stand-in for Google Mobile Ads' AppOpenAd and its AppOpenAdLoadCallback. */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdFailedToLoad(LoadAdError error);

        /**
         * Takes an Object, where the library passes an AppOpenAd.
         */
        public abstract void onAdLoaded(Object appOpenAd);
    }
}
