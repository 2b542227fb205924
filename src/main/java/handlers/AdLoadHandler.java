package handlers;

import com.melrorio.enjoy.jalvomex.slide_show_ui.PlayMyCreationVideoActivity;

/** The interstitial shown on leaving the creation player; without one the player closes at once. */
public class AdLoadHandler extends f6.b_2 {
    public final PlayMyCreationVideoActivity activity;

    public AdLoadHandler(PlayMyCreationVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 loadAdError) {
        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
        activity.finish();
    }

    @Override
    public void b(Object interstitialAd) {
        // The activity's adListener closes the player once the ad is dismissed.
        activity.interstitialAd = (f6.a_2) interstitialAd;
        activity.progressDialog.dismiss();
        activity.interstitialAd.d(activity);
        activity.interstitialAd.b(activity.adListener);
    }
}
