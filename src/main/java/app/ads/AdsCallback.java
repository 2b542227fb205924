/*
 * Handles the reply to the ad-settings request that TemplateLoader sends from the splash screen. A
 * non-null body copies the new-app package name and the ad unit IDs into static fields of
 * SlideShowApps. It then schedules an interstitial load, and InterstitialCallback leaves the
 * splash. A failed call or a null body goes straight to home through
 * SplashActivity.navigateToHome.
 */
package app.ads;

import android.os.Bundle;

import com.melrorio.enjoy.jalvomex.SlideShowApps;
import com.melrorio.enjoy.jalvomex.SplashActivity;
import com.melrorio.enjoy.jalvomex.model.AdsData;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdsCallback implements Callback<AdsData> {
    public final SplashActivity activity;
    public AdsCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<AdsData> call, Throwable t) {
        t.getMessage();
        // Any transport failure, such as no network, skips all ad setup and goes directly to home.
        SplashActivity.navigateToHome(activity);
    }

    @Override
    public void onResponse(Call<AdsData> call, Response<AdsData> response) {
        AdsData adsData = response.body();
        // A null body, which Retrofit returns for non-2xx responses, moves on to home as a failure
        // does.
        if (adsData != null) {
            if (adsData.isNewApp()) {
                SlideShowApps.appOpenAdShowing = true;
                SlideShowApps.pendingMessage = adsData.getApp_pkg();
            }
            // The unit IDs are copied as returned, nulls included, and two targets are filled from
            // differently named getters: appOpenAdUnitId from getAdmobInterSplash and
            // rewardedAdUnitId from getAdmobOpenAds.
            SlideShowApps.bannerAdUnitId = adsData.getAdmobBannr();
            SlideShowApps.interstitialAdUnitId = adsData.getAdmobInter();
            SlideShowApps.appOpenAdUnitId = adsData.getAdmobInterSplash();
            SlideShowApps.nativeAdUnitId = adsData.getAdmobNative();
            SlideShowApps.rewardedAdUnitId = adsData.getAdmobOpenAds();
            adsData.getAdmob_pub_id();
            adsData.getAdmob_pub_id();
            adsData.getAdType();
            // Waits 3000 ms on the splash's handler, which drops it when the splash is destroyed,
            // before loading. InterstitialCallback then continues to home.
            activity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Objects.requireNonNull(activity);
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(requestBuilder);
                    InterstitialCallback callback = new InterstitialCallback(activity);
                    // The interstitial uses the ID stored in appOpenAdUnitId above, so it is the
                    // splash value from this same response.
                    InterstitialAd.load(activity, SlideShowApps.appOpenAdUnitId, adRequest, callback);
                }
            }, 3000);
        } else {
            SplashActivity.navigateToHome(activity);
        }
    }

}
