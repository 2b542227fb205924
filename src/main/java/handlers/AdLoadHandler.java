package handlers;

import com.melrorio.enjoy.jalvomex.slide_show_ui.PlayMyCreationVideoActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** The interstitial shown on leaving the creation player; without one the player closes at once. */
public class AdLoadHandler extends InterstitialAdLoadCallback {
    public final PlayMyCreationVideoActivity activity;

    public AdLoadHandler(PlayMyCreationVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
        activity.finish();
    }

    @Override
    public void onAdLoaded(Object interstitialAd) {
        // The activity's adListener closes the player once the ad is dismissed.
        activity.interstitialAd = (InterstitialAd) interstitialAd;
        activity.progressDialog.dismiss();
        activity.interstitialAd.show(activity);
        activity.interstitialAd.setFullScreenContentCallback(activity.adListener);
    }
}
