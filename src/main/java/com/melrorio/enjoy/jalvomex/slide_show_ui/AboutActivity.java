/*
 * Shows the about screen: it sets the layout, writes a fixed version label, wires the back image
 * to a listener, and asks the Mobile Ads library for a native ad when the device reports a
 * connected or connecting network. loadAds builds a loader for SlideShowApps.nativeAdUnitId and
 * attaches a native-ad-loaded listener, ad options and an ad listener, in that order. It then
 * builds an AdLoader and sends one request. Each remote step catches its own RemoteException and
 * calls g_2.u, so a failed step does not stop the later ones.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui;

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

import h.g_2;

import com.google.android.gms.ads.nativead.NativeAd;

import listeners.AboutAdListener;
import listeners.AboutBackClickListener;
import listeners.AboutNativeAdLoadedListener;

import w6.bd;
import w6.ce;
import w6.de;
import w6.gc0;
import w6.id;
import w6.sl;
import w6.td;
import w6.ud;
import w6.xg;

import com.google.android.gms.ads.AdLoader;

public class AboutActivity extends AppCompatActivity {
    public LinearLayout adContainer;
    public NativeAd bannerAd;
    public NativeAdView nativeAdView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        // The network is checked here and again inside loadAds, so both checks must pass. Any
        // exception from loadAds is caught, so the version label and back button are still set up.
        if (isNetworkAvailable()) {
            try {
                loadAds();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TextView textView = (TextView) findViewById(R.id.setting_version_name);
        try {
            // The version text is a fixed literal and is not read from package data.
            textView.setText("1.0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView imageView = (ImageView) findViewById(R.id.img_back);
        // The listener is given this activity, so it can act on the screen when the back image is
        // tapped.
        imageView.setOnClickListener(new AboutBackClickListener(this));
    }

    /**
     * Shows the ad_layout container before any ad exists, so the space appears even if loading
     * later fails.
     */
    public final void loadAds() {
        if (isNetworkAvailable()) {
            ((RelativeLayout) findViewById(R.id.ad_layout)).setVisibility(View.VISIBLE);
            String adUnitId = SlideShowApps.nativeAdUnitId;
            Preconditions.checkNotNull(this, "context cannot be null");
            gc0 adClient = ud.f.b;
            h9_2 adapterCreator = new h9_2();
            // d(this, false) returns the builder, cast to y4_2. Its U2, P1, e1 and b calls below
            // each may throw RemoteException.
            y4_2 loaderBuilder = (y4_2) new td(adClient, this, adUnitId, adapterCreator).d(this, false);
            AboutNativeAdLoadedListener nativeAdLoadedListener = new AboutNativeAdLoadedListener(this);
            try {
                loaderBuilder.U2(new sl(nativeAdLoadedListener));
            } catch (RemoteException e) {
                g_2.u(5);
            }
            try {
                // Passes no video options (null) and false, where the settings screen passes muted
                // video options and true.
                loaderBuilder.P1(new xg(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                g_2.u(5);
            }
            AboutAdListener adListener = new AboutAdListener(this);
            try {
                loaderBuilder.e1(new bd(adListener));
            } catch (RemoteException e) {
                g_2.u(5);
            }
            AdLoader adLoader;
            try {
                // Both branches assign adLoader. If b() throws, a loader wrapping a fresh m6_2 is
                // used instead, so the request below always has a loader.
                adLoader = new AdLoader(this, loaderBuilder.b(), id.a);
            } catch (RemoteException e) {
                g_2.u(6);
                // Fall back to a local loader when the builder call fails
                m6_2 fallbackBuilder = new m6_2();
                adLoader = new AdLoader(this, new l6_2(fallbackBuilder), id.a);
            }
            // One fixed string is added to the d collection before the parameters are wrapped in
            // de.
            ce requestParams = new ce();
            requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            de request = new de(requestParams);
            try {
                // adLoader.a combines adLoader.b with the request and passes the result to
                // adLoader.c.a0. A RemoteException here only calls g_2.u(6), so no ad is shown and
                // no error reaches the user.
                adLoader.c.a0(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                g_2.u(6);
            }
        }
    }

    public final boolean isNetworkAvailable() {
        try {
            // Returns false when getActiveNetworkInfo returns null (no active network) or any
            // other exception occurs. Otherwise it returns true for connected or connecting.
            return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception unused) {
            return false;
        }
    }
}
