package com.melrorio.enjoy.jalvomex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J2: the app coming to the foreground reaches AppOpenManager through its lifecycle adapter. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void foregroundLoadsAnAdExceptOverTheSplash() {
        AppTestSupport.setOnline(false);
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(manager.loadCallback);

        // Back to the foreground on Home: an ad is loaded
        splash.stop();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNotNull(manager.loadCallback);
    }
}
