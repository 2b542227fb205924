/*
 * Runs the settings screen: onCreate sets the layout, requests a native ad when online, and
 * attaches click listeners to the back image, the ad-free label, the privacy row and the about
 * row. A back press does not leave at once. It shows a progress dialog and starts loading an
 * interstitial, whose load callback is given this activity. adCallback, built in the constructor,
 * closes that dialog once the full-screen ad appears and finishes the activity when the ad is
 * dismissed. loadAds follows the same native-ad steps as the about screen, but asks for video that
 * starts muted.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.h9_2;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.m6_2;
import com.google.android.gms.internal.ads.y4_2;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.SlideShowApps;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import h.g_2;

import com.google.android.gms.ads.nativead.NativeAd;

import listeners.AboutClickListener;
import listeners.AdFreeClickListener;
import listeners.PrivacyClickListener;
import listeners.SettingsAdListener;
import listeners.SettingsBackClickListener;
import listeners.SettingsInterstitialLoadCallback;
import listeners.SettingsNativeAdLoadedListener;

import w6.bd;
import w6.ce;
import w6.de;
import w6.gc0;
import w6.id;
import w6.pe;
import w6.sl;
import w6.td;
import w6.ud;
import w6.xg;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.VideoOptions;

public class AppSettingActivity extends AppCompatActivity {
    public TextView adFreeLabel;
    public LinearLayout container;
    public RelativeLayout privacyLayout, aboutLayout;
    public View divider1, divider3;
    public FullScreenContentCallback adCallback;
    public static final int DEFAULT_FLAG = 0;
    public NativeAd bannerAd;
    public NativeAdView nativeAdView;
    /**
     * Each back press creates and shows a new dialog and overwrites this reference.
     */
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    public AppSettingActivity() {
        // Both methods dismiss progressDialog, which is only created in onBackPressed(). They rely
        // on that having run first, or the dialog is null. Dismissal also closes the screen, showing
        // leaves it open.
        adCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                progressDialog.dismiss();
                finish();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                progressDialog.dismiss();
            }
        };
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so the screen stays open until something calls
        // finish(), such as adCallback.onAdDismissedFullScreenContent().
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading..please wait..");
        progressDialog.show();
        Bundle bundle = new Bundle();
        bundle.putString("npa", "1");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The request comes from an empty builder, so it carries no extras.
        AdRequest adRequest = new AdRequest(requestBuilder);
        // The interstitial uses unit SlideShowApps.interstitialAdUnitId, while the native ad below
        // uses SlideShowApps.nativeAdUnitId.
        InterstitialAd.load(this, SlideShowApps.interstitialAdUnitId, adRequest, new SettingsInterstitialLoadCallback(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setup runs in one try block. If a view lookup or listener call throws, the remaining
        // wiring is skipped and the exception is only printed.
        try {
            setContentView(R.layout.activity_settings);
            if (isNetworkAvailable()) {

                try {
                    // Any exception from loading the ad is caught here, so layout lookups and
                    // listener wiring still run.
                    loadAds();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ImageView backImg = (ImageView) findViewById(R.id.img_back);
            // The back image gets its own listener holding this activity. It is separate from
            // onBackPressed, which handles the system back action.
            backImg.setOnClickListener(new SettingsBackClickListener(this));

            adFreeLabel = (TextView) findViewById(R.id.setting_lbl_adfree);
            TextView adMobConsentLabel = (TextView) findViewById(R.id.setting_lbl_admobconsent);
            TextView privacyLabel = (TextView) findViewById(R.id.setting_lbl_privacy);
            RelativeLayout adFreeLayout = (RelativeLayout) findViewById(R.id.setting_rel_adfree);
            RelativeLayout adMobConsentLayout = (RelativeLayout) findViewById(R.id.setting_rel_admobconsent);
            privacyLayout = (RelativeLayout) findViewById(R.id.setting_rel_privacy);
            aboutLayout = (RelativeLayout) findViewById(R.id.setting_rel_about);
            divider1 = findViewById(R.id.setting_view_1);
            divider3 = findViewById(R.id.setting_view_3);

            // Each of these three listeners is built with this activity, so it can start screens
            // or read the public fields.
            adFreeLabel.setOnClickListener(new AdFreeClickListener(this));
            privacyLayout.setOnClickListener(new PrivacyClickListener(this));
            aboutLayout.setOnClickListener(new AboutClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows ad_layout first, then builds and sends the native-ad request. Every remote call is
     * wrapped so one RemoteException does not block the next step.
     */
    public final void loadAds() {
        if (isNetworkAvailable()) {
            ((RelativeLayout) findViewById(R.id.ad_layout)).setVisibility(View.VISIBLE);
            String adUnitId = SlideShowApps.nativeAdUnitId;
            Preconditions.checkNotNull(this, "context cannot be null");
            gc0 adClient = ud.f.b;
            h9_2 adapterCreator = new h9_2();
            // The builder comes from td for SlideShowApps.nativeAdUnitId, cast to y4_2 for the
            // calls below.
            y4_2 loaderBuilder = (y4_2) new td(adClient, this, adUnitId, adapterCreator).d(this, false);
            SettingsNativeAdLoadedListener nativeAdLoadedListener = new SettingsNativeAdLoadedListener(this);
            try {
                loaderBuilder.U2(new sl(nativeAdLoadedListener));
            } catch (RemoteException e) {
                g_2.u(5);
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // startMuted is set directly on the builder field before the VideoOptions object is
            // created from it.
            videoOptionsBuilder.startMuted = true;
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            try {
                // The muted video options are wrapped in pe and passed with true. The about screen
                // passes null and false in these places.
                loaderBuilder.P1(new xg(4, false, -1, false, 1, new pe(videoOptions), true, 0));
            } catch (RemoteException e) {
                g_2.u(5);
            }
            SettingsAdListener adListener = new SettingsAdListener(this);
            try {
                // The ad listener is attached after the ad options, keeping the same step order as
                // the about screen.
                loaderBuilder.e1(new bd(adListener));
            } catch (RemoteException e) {
                g_2.u(5);
            }
            AdLoader adLoader;
            try {
                // If b() throws, a loader wrapping a new m6_2 replaces it, so adLoader is set on
                // both paths before the request.
                adLoader = new AdLoader(this, loaderBuilder.b(), id.a);
            } catch (RemoteException e) {
                g_2.u(6);
                // Fall back to a local loader when the builder call fails
                m6_2 fallbackBuilder = new m6_2();
                adLoader = new AdLoader(this, new l6_2(fallbackBuilder), id.a);
            }
            ce requestParams = new ce();
            // The same fixed string as on the about screen is added to the request parameters.
            requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            de request = new de(requestParams);
            try {
                // Sends the request. A RemoteException is caught and only calls g_2.u(6), leaving
                // the ad area visible but empty.
                adLoader.c.a0(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                g_2.u(6);
            }
        }
    }

    public final boolean isNetworkAvailable() {
        try {
            // getActiveNetworkInfo returns null with no active network. The resulting exception is
            // caught and reported as false, as is any other failure.
            return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception unused) {
            return false;
        }
    }
}
