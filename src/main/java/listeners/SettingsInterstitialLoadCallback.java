package listeners;

import com.melrorio.enjoy.jalvomex.slide_show_ui.AppSettingActivity;

/**
 * Interstitial started by the settings screen's back press: a failed load closes the screen at
 * once; a loaded ad is shown and the activity's adCallback closes the screen when it is dismissed.
 */
public class SettingsInterstitialLoadCallback extends f6.b_2 {
    public final AppSettingActivity activity;

    public SettingsInterstitialLoadCallback(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 loadAdError) {
        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
        activity.finish();
    }

    @Override
    public void b(Object ad) {
        activity.interstitialAd = (f6.a_2) ad;
        activity.progressDialog.dismiss();
        activity.interstitialAd.d(activity);
        activity.interstitialAd.b(activity.adCallback);
    }
}
