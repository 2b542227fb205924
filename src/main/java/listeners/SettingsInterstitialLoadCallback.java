package listeners;

import com.melrorio.enjoy.jalvomex.slide_show_ui.AppSettingActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial started by the settings screen's back press: a failed load closes the screen at
 * once; a loaded ad is shown and the activity's adCallback closes the screen when it is dismissed.
 */
public class SettingsInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AppSettingActivity activity;

    public SettingsInterstitialLoadCallback(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
        activity.finish();
    }

    @Override
    public void onAdLoaded(Object ad) {
        activity.interstitialAd = (InterstitialAd) ad;
        activity.progressDialog.dismiss();
        activity.interstitialAd.show(activity);
        activity.interstitialAd.setFullScreenContentCallback(activity.adCallback);
    }
}
