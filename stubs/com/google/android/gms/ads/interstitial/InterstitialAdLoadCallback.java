/* Stand-in for Google Mobile Ads' InterstitialAdLoadCallback. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    /**
     * Takes Object, not an InterstitialAd.
     */
    public abstract void onAdLoaded(Object interstitialAd);
}
