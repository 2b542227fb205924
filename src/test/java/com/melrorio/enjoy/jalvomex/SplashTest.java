/*
 * Runs SplashActivity under Robolectric in three cases. Online, it fetches the ad config and
 * copies the native ad unit id into SlideShowApps. Online with the config URL pointing at a path
 * the server refuses, it still moves on. Offline, only the timer moves it on. Each case ends by
 * checking that the splash is finishing and that the next activity it started is HomeActivity.
 */
package com.melrorio.enjoy.jalvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import templateserver.TemplateCatalogue;

/** The splash reaches Home online through the fetched ad config, offline after 5 s. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The online flag is set before the activity is built, so the splash sees it from its first
     * lifecycle call.
     */
    static SplashActivity launch(boolean online) {
        AppTestSupport.server();
        AppTestSupport.setOnline(online);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Consumes the splash's next started intent, so each splash can be checked this way only once.
     */
    static void assertWentHome(SplashActivity splash) {
        assertTrue(splash.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineFetchesConfigThenGoesHome() {
        // Clearing the static id first means the later equality can only hold if this launch wrote
        // the value from the fetched config.
        SlideShowApps.nativeAdUnitId = null;
        SplashActivity splash = launch(true);
        AppTestSupport.waitUntil(splash::isFinishing);
        assertWentHome(splash);
        assertEquals(TemplateCatalogue.AD_CONFIG.get("admobNative"), SlideShowApps.nativeAdUnitId);
    }

    @Test
    public void refusedConfigRequestStillGoesHome() {
        // The config URL is changed only after launch, which the test relies on because the splash
        // reads it when the request is made.
        SplashActivity splash = launch(true);
        // The ad config server answers 404 when the splash asks, 2 s in
        System.setProperty("jalvomex.adBaseUrl", AppTestSupport.server().baseUrl() + "missing/");
        try {
            AppTestSupport.waitUntil(splash::isFinishing);
        } finally {
            AppTestSupport.server();
        }
        assertWentHome(splash);
    }

    @Test
    public void offlineGoesHomeAfterFiveSeconds() {
        SplashActivity splash = launch(false);
        // 4900 ms of app time is still short of 5000, so the splash must still be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(splash.isFinishing());
        // 200 ms more brings app time to 5100 ms, past the 5 s limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertWentHome(splash);
    }
}
