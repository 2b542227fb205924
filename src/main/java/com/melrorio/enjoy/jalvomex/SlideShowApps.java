/*
 * Sets up process-wide state at startup: it stores itself in a static instance, holds the ad unit
 * ids that the activities read as static fields, and builds a user agent string for media
 * playback. onCreate also creates an AppOpenManager and connects the Tenjin SDK.
 * createDataSourceFactory reads userAgent, so it only works after onCreate has run.
 */
package com.melrorio.enjoy.jalvomex;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.tenjin.android.TenjinSDK;

import java.util.Objects;

import com.google.android.exoplayer2.upstream.TransferListener;

import com.google.android.exoplayer2.util.Util;

public class SlideShowApps extends Application {

    public String userAgent;
    public static SlideShowApps instance;
    public static boolean appOpenAdShowing=false;
public static String bannerAdUnitId="ca-app-pub-3940256099942544/6300978111";
public static  String interstitialAdUnitId="ca-app-pub-3940256099942544/1033173712";

   public static String appOpenAdUnitId="ca-app-pub-3940256099942544/1033173712";
   public static  String nativeAdUnitId="ca-app-pub-3940256099942544/2247696110";
    public static String rewardedAdUnitId="ca-app-pub-3940256099942544/3419835294";


    public static String pendingMessage = "";
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String appName = getString(R.string.app_name);
        int sdkInt = Util.SDK_INT;
        String versionName = "?";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The version stays "?".
        }
        // For example, app name "X", version "1.0" and Android release "11" give "X/1.0
        // (Linux;Android 11) ExoPlayerLib/2.13.3".
        userAgent = appName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.13.3";
        // The policy is built before any detection is enabled, so no checks are active.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // The manager is given this application and is not stored in a field.
        AppOpenManager appOpenManager = new AppOpenManager(this);

        // This local instance shadows the static field, which still holds the application set
        // above.
        TenjinSDK instance = TenjinSDK.getInstance(this, "YOUR_TENJIN_API_KEY");
        instance.connect();


    }


    public final DataSource.Factory createDataSourceFactory(TransferListener listener) {
        String userAgent = this.userAgent;
        // Throws NullPointerException if called before onCreate has set userAgent.
        Objects.requireNonNull(userAgent);
        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, listener);
        // The default factory handles local URIs itself and uses the HTTP factory for network
        // ones, with the same listener told of transfers on both.
        return new DefaultDataSourceFactory(this, listener, httpDataSourceFactory);
    }
}
