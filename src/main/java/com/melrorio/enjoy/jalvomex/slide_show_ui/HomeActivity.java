/*
 * Runs the home screen of a slideshow app: it requests storage permissions, starts the
 * app_update_checker service, shows a banner and a native ad, and routes the user to create-video,
 * saved-videos or exit screens through an interstitial ad. Navigation has two steps: a click or
 * back press first stores a code in destination, then showInterstitial loads an ad, and whichever
 * callback ends that flow (load failure or ad dismissal) reads destination to pick the screen.
 * onResume registers updateReceiver for the "main2" local broadcast by writing straight into
 * LocalBroadcastManager's tables, and onPause removes it the same way, so the receiver is
 * registered only between resume and pause. A received broadcast shows an update dialog and stops
 * the service started in onCreate.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.h9_2;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.m6_2;
import com.google.android.gms.internal.ads.y4_2;
import com.melrorio.enjoy.jalvomex.ExitActivity;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.SlideShowApps;
import com.melrorio.enjoy.jalvomex.app_update_checker;
import com.melrorio.enjoy.jalvomex.eeu.Eu_Consent_PrivacyPolicy;

import h.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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

import util.DisplayUtils;
import handlers.UpdateClickListener;
import handlers.UpdateCancelClickListener;
import jalvomex.ui.handlers.RatePromptClickListener;
import handlers.NativeAdLoadedHandler;
import jalvomex.ui.handlers.HomeAdLoadListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class HomeActivity extends AppCompatActivity{
    /**
     * Static reference to the instance most recently created, set in onCreate; nothing shown here
     * clears it, so it keeps pointing at this activity after it finishes until another onCreate
     * replaces it.
     */
    public static Activity instance;
    public RelativeLayout createVideoLayout,gameLayout,myVideoLayout;
    public TextView privacyText;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public NativeAd rewardedAd;
    public AdView adView;
    public LinearLayout adsContainer;
    /**
     * Written just before each showInterstitial call and read by the ad callbacks only when they
     * fire, so a later change before the ad ends changes where the user lands.
     */
    public int destination;
    /**
     * Kept so that updateReceiver can stop the same service onCreate started; stopService is
     * skipped while this is null.
     */
    public Intent serviceIntent;

    /**
     * Only the ones among these not yet granted are requested in onCreate.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Must match the literal case 100 in onRequestPermissionsResult, which does not read this
     * field.
     */
    public int permissionRequestCode=100;


    public LinearLayout footerLayout;
    public NativeAdView nativeAdView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        instance= HomeActivity.this;

        // Collects only ungranted permissions so the system prompt covers just those; e.g. with
        // read granted and write denied, the request carries one entry. When both are granted no
        // request is made and no permission result arrives for this code.
        List<String> listPermissionsNeeded = new ArrayList<>();

        for (String p : permissions) {
            int result = ContextCompat.checkSelfPermission(getApplicationContext(), p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(
                    new String[listPermissionsNeeded.size()]), permissionRequestCode);
        }

        // Ads are loaded here only when a network is seen at creation, and loadAds checks again
        // itself. Exceptions are caught so a failing ad setup does not stop the rest of onCreate
        // from wiring the buttons.
        if (isNetworkAvailable()){
            try {
                loadAds();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        try {
            // The service runs until updateReceiver gets a broadcast and stops it; a failure to
            // start is printed and the screen continues.
            serviceIntent = new Intent(HomeActivity.this, app_update_checker.class);
            startService(serviceIntent);
        }catch (Exception e){
            e.printStackTrace();
        }


        createVideoLayout = findViewById(R.id.linear_create_video);
        myVideoLayout = findViewById(R.id.linear_my_video);
        privacyText = findViewById(R.id.linear_privacy);

        createVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destination=1;
                // Only this entry checks connectivity first; without a network the user stays here
                // with a toast and no interstitial load starts.
                if (isNetworkAvailable()){
                    showInterstitial();
                } else {
                    Toast.makeText(HomeActivity.this, " Sorry, No Internet Connection..!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        myVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No connectivity check here; if the interstitial fails to load, onAdFailedToLoad
                // still opens the saved-videos screen.
                destination=3;
                showInterstitial();
            }
        });
        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, Eu_Consent_PrivacyPolicy.class));
            }
        });
        ImageView imageView=findViewById(R.id.iv_settings);
        final ImageView img_menu=findViewById(R.id.img_menu);
        gameLayout=findViewById(R.id.lay_game);
        // shake animation, repeated indefinitely
        Animation startAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        gameLayout.startAnimation(startAnimation);
        // The repeat count is applied to the same Animation instance that gameLayout is already
        // running.
        startAnimation.setRepeatCount(Animation.INFINITE);

        img_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(HomeActivity.this, view);
                //registering popup with OnMenuItemClickListener
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Returning true marks the item handled; unknown ids fall to default and
                        // return false.
                        switch (item.getItemId()){
                            case R.id.more_app_item:
                                String name = SlideShowApps.bannerAdUnitId;
                                String url = "https://play.google.com/store/apps/developer?id=Example+Studio";
                                // The store link goes to any app that handles ACTION_VIEW; when
                                // none exists the exception is printed and the click is still
                                // reported handled.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }

                                return true;

                            case R.id.privacy_item:
                                startActivity(new Intent(HomeActivity.this, Eu_Consent_PrivacyPolicy.class));
                                return true;


                            case R.id.rate_app_item:
                                final String appPackageName = getPackageName();
                                // Opens the store page built from this app's own package name
                                // appended after details?id=.
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                return true;


                            case R.id.share_item:
                                String text="http://play.google.com/store/apps/details?id="+getPackageName();
                                Context context = HomeActivity.this;
                                // The extras below are the calling-package and calling-activity
                                // keys that AndroidX ShareCompat sets, written under both the
                                // androidx and the older support-library names so a receiver
                                // reading either finds them.
                                Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
                                shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE",context.getPackageName());
                                shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());

                                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                                // Walks the ContextWrapper chain to find the hosting Activity;
                                // since context is this activity, the first pass finds it and the
                                // loop stops.
                                Activity callingActivity = null;
                                for (Context baseContext = context;
                                     callingActivity == null && baseContext instanceof ContextWrapper;
                                     baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
                                    if (baseContext instanceof Activity) {
                                        callingActivity = (Activity) baseContext;
                                    }
                                }

                                if (callingActivity != null) {
                                    ComponentName componentName = callingActivity.getComponentName();
                                    shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY",componentName);
                                    shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY",componentName);
                                }
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // Sets ACTION_SEND again; it is the same action string the intent
                                // was created with above.
                                shareIntent.setAction(Intent.ACTION_SEND);
                                // Text-only share: any stream extra and clip data are dropped and
                                // the read-URI grant flag is cleared, while the AND mask keeps
                                // every other flag, including FLAG_ACTIVITY_NEW_DOCUMENT.
                                shareIntent.removeExtra(Intent.EXTRA_STREAM);

                                shareIntent.setClipData(null);
                                shareIntent.setFlags(shareIntent.getFlags()
                                        & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                // Wrapping in a chooser makes the user pick a target each time
                                // instead of a remembered default.
                                context.startActivity(Intent.createChooser(shareIntent,"Chooser title"));
                                return true;

                            default:
                                return false;
                        }
                    }
                });

                //inflating menu from xml resource
                popupMenu.inflate(R.menu.popup_menu);
                //displaying the popup
                popupMenu.show();


            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this,AppSettingActivity.class));
            }
        });

        gameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = SlideShowApps.bannerAdUnitId;
                // Tries Chrome first; if Chrome is not installed startActivity throws and the
                // catch retries with any app that handles the same link.
                try {
                    Intent chromeIntent = new Intent(Intent.ACTION_VIEW);
                    chromeIntent.setPackage("com.android.chrome");
                    chromeIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                    startActivity(chromeIntent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                    startActivity(intent);
                }
            }
        });


        new y9.c_2(HomeActivity.this).start();

    }

    @Override
    public void onPause() {
        super.onPause();

        LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver mBroadcastReceiver =updateReceiver;

        // Unregisters updateReceiver by undoing what onResume added. First its record list is
        // taken out of mReceivers; a null list means nothing was registered, so the method returns
        // early. Each record is then flagged dead, and the matching records are removed from the
        // per-action lists in mActions.
        synchronized (mLocalBroadcastManager.mReceivers) {
            ArrayList<LocalBroadcastManager.ReceiverRecord> filters
                    = mLocalBroadcastManager.mReceivers.remove(mBroadcastReceiver);
            if (filters == null) {
                return;
            }
            for (int i = filters.size() - 1; i >= 0; i--) {
                LocalBroadcastManager.ReceiverRecord record = filters.get(i);
                record.dead = true;
                for (int j = 0; j < record.filter.countActions(); j++) {
                    String action = record.filter.getAction(j);
                    ArrayList<LocalBroadcastManager.ReceiverRecord> entries = mLocalBroadcastManager.mActions.get(action);
                    if (entries != null) {
                        // Walking k downward keeps the indices not yet visited valid while
                        // entries.remove(k) shifts the later items.
                        for (int k = entries.size() - 1; k >= 0; k--) {
                            LocalBroadcastManager.ReceiverRecord receiverRecord = entries.get(k);
                            if (receiverRecord.receiver == mBroadcastReceiver) {
                                receiverRecord.dead = true;
                                entries.remove(k);
                            }
                        }
                        // An action whose list is now empty is removed from mActions, so mActions
                        // never keeps empty lists.
                        if (entries.size() <= 0) {
                            mLocalBroadcastManager.mActions.remove(action);
                        }
                    }
                }
            }
        }
    }

    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The outer activity is used rather than the context argument, so the dialog is
            // attached to this activity's window.
            final HomeActivity activity = HomeActivity.this;
            try {
                final Dialog dialog_update = new Dialog(activity);
                dialog_update.setContentView(R.layout.update_dialog);
                dialog_update.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Neither back press nor a touch outside closes the dialog; only the update and
                // cancel listeners can act on it.
                dialog_update.setCancelable(false);
                dialog_update.setCanceledOnTouchOutside(false);
                View btnup = dialog_update.findViewById(R.id.update);
                View cancle = dialog_update.findViewById(R.id.cancel);
                btnup.setOnClickListener(new UpdateClickListener(activity,dialog_update,activity));
                cancle.setOnClickListener(new UpdateCancelClickListener(activity,dialog_update));
                dialog_update.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs whether or not the dialog showed, so one "main2" broadcast ends the service
            // started in onCreate.
            if (serviceIntent != null) {
                stopService(serviceIntent);
            }
        }
    };


   @Override
    public void onResume() {
        // This dialog is shown before super.onResume and before the receiver is registered; it
        // cannot be canceled and its only button is handled by RatePromptClickListener.
        if (SlideShowApps.appOpenAdShowing) {
            try {
                final Dialog dialog_force_update = new Dialog(HomeActivity.this);
                dialog_force_update.setContentView(R.layout.force_update_dialog);
                dialog_force_update.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_force_update.setCancelable(false);
                dialog_force_update.setCanceledOnTouchOutside(false);
                View btnup = dialog_force_update.findViewById(R.id.update);
                btnup.setOnClickListener(new RatePromptClickListener(HomeActivity.this,dialog_force_update,HomeActivity.this));
                dialog_force_update.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onResume();

        LocalBroadcastManager mLocalBroadcastManager=LocalBroadcastManager.getInstance(this);
        BroadcastReceiver mBroadcastReceiver =updateReceiver;
        // The receiver hears only local broadcasts with action "main2"; the filter has one action,
        // so the loop below runs once.
        IntentFilter mFilter = new IntentFilter("main2");

        // Each resume adds one record for the "main2" action, both under the receiver in
        // mReceivers and under the action in mActions. onPause removes every record for the
        // receiver, so repeated pause and resume cycles do not pile up duplicate registrations.
        synchronized (mLocalBroadcastManager.mReceivers) {
            LocalBroadcastManager.ReceiverRecord entry = new LocalBroadcastManager.ReceiverRecord(mFilter, mBroadcastReceiver);
            ArrayList<LocalBroadcastManager.ReceiverRecord> filters = mLocalBroadcastManager.mReceivers.get(mBroadcastReceiver);
            if (filters == null) {
                filters = new ArrayList<LocalBroadcastManager.ReceiverRecord>(1);
                mLocalBroadcastManager.mReceivers.put(mBroadcastReceiver, filters);
            }
            filters.add(entry);
            for (int i=0; i<mFilter.countActions(); i++) {
                String action = mFilter.getAction(i);
                ArrayList<LocalBroadcastManager.ReceiverRecord> entries = mLocalBroadcastManager.mActions.get(action);
                if (entries == null) {
                    entries = new ArrayList<LocalBroadcastManager.ReceiverRecord>(1);
                    mLocalBroadcastManager.mActions.put(action, entries);
                }
                entries.add(entry);
            }
        }
    }


    public final void loadAds() {
        if (isNetworkAvailable()) {
            adsContainer = findViewById(R.id.linearAds);

            if (isNetworkAvailable()){
                // The banner is added only while the container is empty, so calling loadAds again
                // does not stack a second AdView.
                if (adsContainer.getChildCount() <= 0) {
                    adView = new AdView(this);

                    // adaptive banner width in dp
                    DisplayMetrics metrics;
                    // Activity.getDisplay exists from API 30, so older versions take the window
                    // manager's default display instead.
                    if (Build.VERSION.SDK_INT >= 30) {
                        metrics = DisplayUtils.getDisplayMetrics(getDisplay());
                    } else {
                        metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                    }
                    // Width is passed in dp: e.g. 1080 px wide at density 2.75 gives 392.7,
                    // truncated to 392 by the int cast.
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            this, (int) (metrics.widthPixels / metrics.density)));
                    adView.setAdUnitId(SlideShowApps.bannerAdUnitId);

                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());

                    adsContainer.addView(adView);
                    // Start loading the ad in the background.
                    adView.loadAd(adRequest);
                }
            }

            // The native ad area is made visible before any native ad has loaded, whether or not a
            // banner was added above.
            RelativeLayout relativeLayout=findViewById(R.id.ad_layout);
            relativeLayout.setVisibility(View.VISIBLE);

            String adUnitId = SlideShowApps.nativeAdUnitId;
            Preconditions.checkNotNull(this, "context cannot be null");
            gc0 clientFactory = ud.f.b;
            h9_2 adapterCreator = new h9_2();
            // The native ad loader is assembled step by step below; each configuration call can
            // throw RemoteException and is caught on its own, so one failing step leaves the later
            // ones to run.
            y4_2 loaderBuilder = (y4_2) new td(clientFactory, this, adUnitId, adapterCreator).d(this, false);

            // Receives the loaded native ad and is given this activity.
            NativeAdLoadedHandler nativeAdHandler = new NativeAdLoadedHandler(this);

            try {
                loaderBuilder.U2(new sl(nativeAdHandler));
            } catch (RemoteException e) {
                g_2.u(5);
            }

            VideoOptions.Builder operations = new VideoOptions.Builder();
            // Video in the native ad starts muted; the options reach the loader only wrapped in
            // the objects passed on the next call.
            operations.startMuted = true;
            VideoOptions options = new VideoOptions(operations);

            try {
                loaderBuilder.P1(
                        new xg(4, false, -1, false, 1, new pe(options), true, 0));
            } catch (RemoteException e) {
                g_2.u(5);
            }
            // Load events of the native ad loader go to this listener, which is given this
            // activity.
            HomeAdLoadListener adListener = new HomeAdLoadListener(HomeActivity.this);

            try {
                loaderBuilder.e1(new bd(adListener));
            } catch (RemoteException e) {
                g_2.u(5);
            }

            AdLoader adLoader;
            // If building the loader throws, a fallback loader made from m6_2 and l6_2 is used, so
            // adLoader is set on both paths before the request below.
            try {
                adLoader = new AdLoader(this, loaderBuilder.b(), id.a);
            } catch (RemoteException e) {
                g_2.u(6);
                m6_2 failedLoaderStub = new m6_2();
                l6_2 failedLoader = new l6_2(failedLoaderStub);
                adLoader = new AdLoader(this, failedLoader, id.a);
            }

            ce requestBuilder = new ce();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            de request = new de(requestBuilder);

            try {
                // Starts the native ad load with the built request; a RemoteException here is
                // caught like the configuration steps.
                adLoader.c.a0(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                g_2.u(6);
            }
        }
    }

    /**
     * Callers must set destination first. Both the load-failure callback and the ad's dismissal use
     * it to choose the next screen: 1 for creating a video, 2 for exit, 3 for saved videos. Any
     * other value only dismisses the progress dialog.
     */
    public final void showInterstitial(){
        // Each call makes a new dialog and starts a fresh interstitial load; nothing is cached
        // between calls and the field is overwritten, so callbacks dismiss whichever dialog the
        // field holds when they fire.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading..please wait..");
        progressDialog.show();

        Bundle extras = new Bundle();
        extras.putString("npa", "1");


        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(
                HomeActivity.this,SlideShowApps.interstitialAdUnitId,
                adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError 
                    loadAdError) {
                // A failed load still navigates: the ad is cleared, the progress dialog closes and
                // destination picks the screen.
                interstitialAd = null;
                progressDialog.dismiss();
                switch (destination) {
                    case 1:
                        startActivity(new Intent(HomeActivity.this, MainVideoDataActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(HomeActivity.this, ExitActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(HomeActivity.this, MyVideoCreationActivity.class));
                        break;
                }
            }

            @Override
            public void onAdLoaded(Object o) {
                InterstitialAd mInterstitialAd = (InterstitialAd) o;
                // The loaded ad is kept in the field and shown at once, after the progress dialog
                // closes.
                interstitialAd = mInterstitialAd;
                progressDialog.dismiss();
                if (interstitialAd != null) {
                    interstitialAd.show(HomeActivity.this);
                }
                // On this path the dismissal branch of adCallback is what moves the user to the
                // chosen screen.
                interstitialAd.setFullScreenContentCallback(adCallback);
            }
        });

    }
    /**
     * Only the dismissal moves on to the destination. Showing just dismisses the progress dialog
     * and leaves the user on this screen.
     */
    public FullScreenContentCallback adCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // The progress dialog was already dismissed in onAdLoaded; dismissing a dialog that is
            // not showing does nothing.
            progressDialog.dismiss();
            switch (destination) {
                case 1:
                    startActivity(new Intent(HomeActivity.this, MainVideoDataActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(HomeActivity.this, ExitActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(HomeActivity.this, MyVideoCreationActivity.class));
                    break;
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            progressDialog.dismiss();
        }
    };

    @Override
    public void onBackPressed() {
        // Back press takes the same interstitial path as the buttons. With destination 2, the exit
        // screen opens only after the ad fails to load or is dismissed.
        destination=2;
        showInterstitial();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        switch (requestCode){
            case 100:{
                // Only the first result is checked. With both permissions requested, index 0 is
                // the read permission, so a denied write alone does not close the screen; if only
                // write was requested, index 0 is write.
                if (grantResults.length<=0 || grantResults[0]!=PackageManager.PERMISSION_GRANTED ){

                    String message="";

                    for (String str : permissions) {
                        message=message+"\n"+str;
                    }
                    Toast.makeText(this, "Please Allow Permission First", Toast.LENGTH_LONG).show();
                    // Closes the home screen after the toast when the checked permission was
                    // denied or the request was interrupted with no results.
                    finish();
                }
            }
            return;
        }

    }

    public final boolean isNetworkAvailable() {
        boolean result;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) (getSystemService(CONNECTIVITY_SERVICE));
            // With no active network getActiveNetworkInfo returns null and the call throws, which
            // the catch turns into false; any other exception also yields false. A network that is
            // still connecting counts as available.
            result = Objects.requireNonNull(connectivityManager).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            result = false;
        }
        return result;
    }
}
