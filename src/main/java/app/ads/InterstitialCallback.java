package app.ads;

import android.content.Intent;

import com.melrorio.enjoy.jalvomex.SplashActivity;
import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;

public class InterstitialCallback extends f6.b_2 {
    public final SplashActivity activity;

    public InterstitialCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 adError) {
        // On a load failure, drop any held ad, open HomeActivity and close the splash screen.
        activity.adHelper = null;
        Intent homeIntent = new Intent(activity, HomeActivity.class);
        activity.startActivity(homeIntent);
        activity.finish();
    }

    @Override
    public void b(Object adObject) {
        f6.a_2 loadedAd = (f6.a_2) adObject;
        activity.adHelper = loadedAd;
        // Only shown when a loaded ad was received. activity.adCallback is registered on it
        // afterwards either way.
        if (activity.adHelper != null) {
            loadedAd.d(activity);
        }
        activity.adHelper.b(activity.adCallback);
    }

}
