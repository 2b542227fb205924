/*
 * Shows an exit confirmation screen with Yes and No buttons and, when a network is available, a
 * native ad and a banner ad. onCreate inflates the layout, binds both buttons and calls loadAds
 * only when isNetworkAvailable is true. loadAds checks connectivity again, builds and sends a
 * native ad request, then adds a banner to the native ad container. Yes finishes the home screen
 * through HomeActivity.instance and then this screen; No finishes only this screen.
 */
package com.melrorio.enjoy.jalvomex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.h9_2;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.m6_2;
import com.google.android.gms.internal.ads.y4_2;
import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;

import app.ads.EmptyAdListener;
import app.ads.NativeAdPopulator;

import h.g_2;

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
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;

public class ExitActivity extends AppCompatActivity {
    public TextView yes_btn,no_btn;
    public AdView adView;
    public LinearLayout adContainerView;


    public NativeAd nativeAd;
    public com.google.android.gms.ads.nativead.NativeAdView adView2;

    /**
     * Each RemoteException during loader setup is logged through g_2.u and the next step still
     * runs, so a failed step leaves the loader without that piece instead of ending the method.
     * Any other exception reaches the try/catch in onCreate.
     */
    public final void loadAds() {
        if(isNetworkAvailable()) {
            ((RelativeLayout) findViewById(R.id.ad_layout)).setVisibility(View.VISIBLE);

            String ADUNIT = SlideShowApps.nativeAdUnitId;
            // Build the native ad loader and request an ad.
            Preconditions.checkNotNull(this, "context cannot be null");
            // The client factory, the context, the native ad unit id and an h9_2 are passed to td,
            // and d(this, false) returns the builder that each later step configures.
            gc0 clientFactory = ud.f.b;
            h9_2 adapterCreator = new h9_2();
            clientFactory.getClass();
            y4_2 loaderBuilder = (y4_2) new td(clientFactory, this, ADUNIT, adapterCreator).d(this, false);
            NativeAdPopulator nativeAdPopulator = new NativeAdPopulator(this);
            try {
                // The NativeAdPopulator is created with this activity and passed to U2 inside an
                // sl.
                loaderBuilder.U2(new sl(nativeAdPopulator));
            } catch (RemoteException e) {
                g_2.u(5);
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Videos in the native ad start muted; the flag is set on the builder before
            // VideoOptions is built from it.
            videoOptionsBuilder.startMuted = true;

            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);


            try {
                loaderBuilder.P1(new xg(4, false, -1, false, 1, new pe(videoOptions), true, 0));
            } catch (RemoteException e) {
                g_2.u(5);
            }
            EmptyAdListener adListener = new EmptyAdListener(this);
            try {
                loaderBuilder.e1(new bd(adListener));
            } catch (RemoteException e) {
                g_2.u(5);
            }
            AdLoader  adLoader;
            try {
                // If b() throws, an AdLoader over l6_2(new m6_2()) is used instead, so adLoader is
                // never null when the request is sent below.
                adLoader = new AdLoader(this, loaderBuilder.b(), id.a);
            } catch (RemoteException e) {
                g_2.u(6);
                adLoader = new AdLoader(this, new l6_2(new m6_2()), id.a);
            }


            ce builder=new ce();
            // The string is added to builder.d before de is built, so it is part of adRequest.
            builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            de adRequest =new de(builder);
            try {
                adLoader.c.a0(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                g_2.u(6);
            }
            // Add a banner only if the container is still empty.
            final LinearLayout adContainerView = findViewById(R.id.native_ad_containers);
            if (!isNetworkAvailable()) {
                return;
            }

            if (adContainerView.getChildCount() > 0) {
                return;
            }

            // The new banner replaces the adView field; any earlier AdView is dropped from the
            // field but not from the container.
            adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(SlideShowApps.bannerAdUnitId);

            AdRequest adRequest2 = new AdRequest(new AdRequest.Builder());
            // The banner is attached to the container before its load starts.
            adContainerView.addView(adView);

            // Start loading the ad.
            adView.loadAd(adRequest2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        yes_btn=(TextView)findViewById(R.id.btn_yes);
        no_btn=(TextView)findViewById(R.id.btn_no);
        if(isNetworkAvailable()){
            try{
                loadAds();
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the home screen first means both screens close, so the user leaves the
                // app's main flow.
                HomeActivity.instance.finish();
                finish();
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * getActiveNetworkInfo returns null when there is no active network; the resulting exception
     * is caught and gives false, as does any other failure.
     */
    public final boolean isNetworkAvailable() {
        try{
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo.isConnectedOrConnecting();
        }
        catch (Exception e){
            return false;
        }
    }
}
