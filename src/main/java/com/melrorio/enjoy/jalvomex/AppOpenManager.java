/*
 * Keeps at most one app-open ad loaded and shows it when the process comes back to the foreground.
 * The constructor registers this object for activity callbacks, which track currentActivity. It
 * also registers it as an observer of the process lifecycle, whose ON_START runs onStart().
 * onStart shows the held ad in the current activity, or calls loadAd() when it cannot. A loaded ad
 * is stored in appOpenAd with fullScreenContentCallback attached. That callback clears the ad and
 * loads a new one after a dismissal or a failed show. isShowingAd is static, so every instance
 * shares it.
 */
package com.melrorio.enjoy.jalvomex;

import androidx.lifecycle.LifecycleObserver;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.h9_2;
import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoMakersActivity;

import h.g_2;

import java.util.Objects;

import w6.ce;
import w6.de;
import w6.gc0;
import w6.id;
import w6.jd;
import w6.ma;
import w6.qd;
import w6.sd;
import w6.ud;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public final Application application;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // The ad must be cleared before loadAd(), because loadAd returns at once while
            // appOpenAd is non-null.
            appOpenAd = null;
            isShowingAd = false;
            loadAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // An ad that cannot be shown is dropped and a fresh one loaded, as after a dismissal.
            appOpenAd = null;
            loadAd();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            isShowingAd = true;
        }
    };

    public AppOpenManager(Application myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
    }

    public void loadAd() {
        // Only one ad is held; while one is cached, no request is made.
        if (appOpenAd != null) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            // A failed load leaves appOpenAd null, so the next onStart asks for another ad.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded(Object ad) {
                // The ad is cached and given the shared callback, so the dismissal and failure
                // handlers above run for it.
                AppOpenAd loadedAd = (AppOpenAd) ad;
                AppOpenManager.this.appOpenAd = loadedAd;
                loadedAd.setFullScreenContentCallback(AppOpenManager.this.fullScreenContentCallback);
            }
        };
        ce builder = new ce();
        builder.d.add("YOUR_TEST_DEVICE_ID");
        de request = new de(builder);
        Application context = application;
        String adUnitId = SlideShowApps.rewardedAdUnitId;
        AppOpenAd.AppOpenAdLoadCallback callback = this.loadCallback;
        // A null context or unit id throws with these messages before any request is built.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        h9_2 adapterCreator = new h9_2();
        id requestFactory = id.a;
        try {
            jd adConfig = jd.d();
            gc0 clientApi = ud.f.b;
            Objects.requireNonNull(clientApi);
            c5_2 adManager = (c5_2) new sd(clientApi, context, adConfig, adUnitId, adapterCreator, 1).d(context, false);
            qd adOptions = new qd(1);
            // When no manager is returned, nothing is sent and the load callback never fires.
            if (adManager != null) {
                adManager.R0(adOptions);
                adManager.q0(new ma(callback, adUnitId));
                adManager.a0(requestFactory.a(context, request));
            }
        } catch (RemoteException e) {
            // The RemoteException is logged with this message and appOpenAd stays null, so a later
            // onStart tries again.
            g_2.t("#007 Could not call remote method.", e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // When the current activity is either of these two static instances, nothing is shown or
        // loaded.
        if (currentActivity != MainVideoMakersActivity.instance && currentActivity != SplashActivity.instance) {
            // If an ad is already on screen or none is cached, loadAd() runs instead; it returns
            // at once if an ad is still held.
            if (!isShowingAd && appOpenAd != null) {
                appOpenAd.show(currentActivity);
            } else {
                loadAd();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both start and resume record the activity, so onStart has one to show the ad in.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, whichever activity it was.
        currentActivity = null;
    }
}
