/*
 * Shows a full-screen splash and then moves on after a delay that depends on connectivity.
 * onCreate checks the active network; if connected it posts a TemplateLoader after 2 seconds,
 * otherwise a NextScreenTask after 5 seconds, both built with this activity. adCallback sends the
 * user to the home screen when a full-screen ad is dismissed, through navigateToHome. onDestroy
 * clears anything still pending on the handler.
 */
package com.melrorio.enjoy.jalvomex;

import ads.iron.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import app.ads.NextScreenTask;
import app.ads.TemplateLoader;

import com.google.android.gms.ads.FullScreenContentCallback;

public class SplashActivity extends BaseActivity {

    public InterstitialAd adHelper;
    public static SplashActivity instance;
    /** Runs the splash's delayed steps; onDestroy drops those still waiting. */
    public Handler handler;

    /**
     * Only dismissal leads onward; showing the ad does nothing.
     */
    public FullScreenContentCallback adCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            navigateToHome(SplashActivity.this);
        }

        @Override
        public void onAdShowedFullScreenContent() {
        }
    };

    /**
     * navigateToHome is static, so it can be called with any SplashActivity reference; finishing
     * after startActivity removes the splash from the back stack.
     */
    public static void navigateToHome(SplashActivity splashActivity) {
        Objects.requireNonNull(splashActivity);
        splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
        splashActivity.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the whole task is sent to the background and the splash
        // is finished.
        moveTaskToBack(true);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title feature is requested before setContentView, as Android requires.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        instance = this;
        String string = getApplicationContext().getString(R.string.app_name);
        String dynamicAdBanner = SlideShowApps.bannerAdUnitId;
        boolean isConnected;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // With no active network, activeNetwork is null and the exception falls into the
            // catch, giving false.
            isConnected = activeNetwork.isConnectedOrConnecting();
        } catch (Exception e) {
            isConnected=false;
        }
        // Connected starts take 2000 ms before the next step, offline starts 5000 ms.
        if (isConnected) {
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TemplateLoader(this), 2000L);
        } else {
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new NextScreenTask(this), 5000L);
        }

    }

    public SplashActivity() {
        super(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is assigned in both branches of onCreate; the null token removes every pending
        // callback and message, so no delayed task runs after the splash is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
