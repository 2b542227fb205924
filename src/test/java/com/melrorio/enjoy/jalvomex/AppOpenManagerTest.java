/*
 * Drives AppOpenManager through real activity lifecycles under Robolectric and reads its
 * loadCallback and appOpenAd fields. One test expects no load while the splash is up, but a load
 * once Home comes up. The other feeds in a hand-made ad that fails to show. It then expects that
 * ad dropped and a fresh load started.
 */
package com.melrorio.enjoy.jalvomex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** The app coming to the foreground reaches AppOpenManager through its lifecycle adapter. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void foregroundLoadsAnAdExceptOverTheSplash() {
        // The network stays off the whole time, yet the Home assertion below still expects a load
        // callback, so starting a load does not wait for a connection.
        AppTestSupport.setOnline(false);
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(manager.loadCallback);

        // Back to the foreground on Home: an ad is loaded
        splash.stop();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNotNull(manager.loadCallback);
    }

    @Test
    public void cachedAdThatFailsToShowIsDroppedAndAnotherLoaded() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        manager.loadAd();
        AppOpenAd.AppOpenAdLoadCallback firstLoad = manager.loadCallback;
        // The ad service hands over an ad that then fails to show
        firstLoad.onAdLoaded(new AppOpenAd() {
            // show reports through the callback stored here, so the test needs the manager to set
            // the callback before calling show; in the other order show would throw a
            // NullPointerException.
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
            }
        });

        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(manager.appOpenAd);
        // A different callback object proves that a second load started after the failure and that
        // the first was not reused.
        assertNotSame(firstLoad, manager.loadCallback);
    }
}
