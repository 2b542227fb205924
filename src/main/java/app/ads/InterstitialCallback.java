/*
 * Receives the result of the splash interstitial load started by AdsCallback. On failure it clears
 * adHelper, opens HomeActivity and finishes the splash. On success it stores the ad in adHelper,
 * shows it over the splash and attaches the splash's adCallback as its full-screen callback.
 */
package app.ads;

import android.content.Intent;

import com.melrorio.enjoy.jalvomex.SplashActivity;
import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public InterstitialCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Clearing adHelper means no stale ad stays on the splash after it finishes.
        activity.adHelper = null;
        Intent homeIntent = new Intent(activity, HomeActivity.class);
        activity.startActivity(homeIntent);
        activity.finish();
    }

    @Override
    public void onAdLoaded(Object adObject) {
        InterstitialAd loadedAd = (InterstitialAd) adObject;
        activity.adHelper = loadedAd;
        if (activity.adHelper != null) {
            loadedAd.show(activity);
        }
        activity.adHelper.setFullScreenContentCallback(activity.adCallback);
    }

}
