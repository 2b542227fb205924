/*
 * Drives HomeActivity under Robolectric: its buttons and popup menu, the storage permission
 * request, the back path through ExitActivity, and the update dialogs raised by the app config and
 * by the store version check. Helpers set the network before Home is built and read started
 * activities only after running the main looper. Tests that change the shared template server put
 * its settings back in finally blocks so later tests see the defaults.
 */
package com.melrorio.enjoy.jalvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.PopupMenu;

import com.melrorio.enjoy.jalvomex.eeu.Eu_Consent_PrivacyPolicy;
import com.melrorio.enjoy.jalvomex.slide_show_ui.AppSettingActivity;
import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;
import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoDataActivity;
import com.melrorio.enjoy.jalvomex.slide_show_ui.MyVideoCreationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.ads.UpdateChecker;

import templateserver.TemplateServer;

/** Home, the update check, the force-update dialog and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Prefix of the store page address; each expected link appends a package name to it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Before
    public void setUp() {
        // Granted before each test; deniedPermissionsCloseHome denies them again to reach the
        // request path.
        AppTestSupport.grantStoragePermissions();
    }

    @After
    public void tearDown() {
        // appOpenAdShowing is static, so a value left by one test would carry into the next Home
        // built in the same process.
        SlideShowApps.appOpenAdShowing = false;
    }

    static HomeActivity home(boolean online) {
        // The network state is set before the activity is built, so onCreate and later clicks see
        // it.
        AppTestSupport.setOnline(online);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static Intent next(Activity activity) {
        // Starts can be posted to the main looper, so it runs first; getNextStartedActivity also
        // removes what it returns, so each call sees the next start.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Activity activity) {
        assertEquals(screen.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void buttonsAndMenuReachTheirScreens() {
        HomeActivity home = home(false);
        home.findViewById(R.id.linear_create_video).performClick();
        // Offline, the create button only shows this toast and starts nothing.
        assertEquals(" Sorry, No Internet Connection..!", ShadowToast.getTextOfLatestToast());
        assertNull(next(home));
        AppTestSupport.setOnline(true);
        home.findViewById(R.id.linear_create_video).performClick();
        assertOpens(MainVideoDataActivity.class, home);
        home.findViewById(R.id.linear_my_video).performClick();
        assertOpens(MyVideoCreationActivity.class, home);
        home.findViewById(R.id.linear_privacy).performClick();
        assertOpens(Eu_Consent_PrivacyPolicy.class, home);
        home.findViewById(R.id.iv_settings).performClick();
        assertOpens(AppSettingActivity.class, home);
        home.findViewById(R.id.img_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(menu).getOnMenuItemClickListener();
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.privacy_item));
        assertOpens(Eu_Consent_PrivacyPolicy.class, home);
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.rate_app_item));
        assertEquals(STORE + home.getPackageName(), next(home).getDataString());
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.share_item));
        // Share goes through a chooser instead of a fixed target.
        assertEquals(Intent.ACTION_CHOOSER, next(home).getAction());
    }

    @Test
    public void deniedPermissionsCloseHome() {
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        HomeActivity home = home(false);
        // The permissions Home actually asked for are sent back, both denied, with request code
        // 100, which Home answers with the toast and by finishing.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        home.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Please Allow Permission First", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOpensExitScreenWhoseYesClosesBoth() {
        HomeActivity home = home(true);
        // Online, Home puts exactly one view into its ad container.
        assertEquals(1, home.adsContainer.getChildCount());
        home.onBackPressed();
        // The exit screen is built from the intent Home started, so it receives whatever Home put
        // in it.
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, next(home)).setup().get();
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(home.isFinishing());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void newAppConfigShowsForceUpdateOpeningTheNewApp() {
        TemplateServer server = AppTestSupport.server();
        // The config served while the splash runs names another package, and the update button
        // must open that package.
        server.setNewApp(true, "com.example.newer");
        try {
            SplashActivity splash = SplashTest.launch(true);
            // waitUntil pumps the main looper until the splash finishes; the finally restores the
            // served config even if that times out.
            AppTestSupport.waitUntil(splash::isFinishing);
        } finally {
            server.setNewApp(false, "");
        }
        HomeActivity home = home(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.update).performClick();
        assertFalse(dialog.isShowing());
        // The store page opened is for the configured package, not for this app's own package.
        assertEquals(STORE + "com.example.newer", next(home).getDataString());
    }

    @Test
    public void newerStoreVersionShowsUpdateDialogEqualDoesNot() {
        TemplateServer server = AppTestSupport.server();
        HomeActivity home = home(true);
        // Robolectric does not run started services by itself, so this intent is reused below to
        // run app_update_checker by hand.
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(app_update_checker.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(app_update_checker.class, service).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 3000;
        // The default store version 1.0 equals the app's version, so three seconds of looper time
        // must pass with no dialog.
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(ShadowDialog.getLatestDialog());
        // A store page whose version is not a number tells nothing, and the check ends quietly
        server.setStoreVersion("Varies with device");
        try {
            // Runs on the test thread, so the unparseable version is handled before the finally
            // restores 1.0.
            new UpdateChecker(Robolectric.buildService(app_update_checker.class, service).get()).run();
        } finally {
            server.setStoreVersion("1.0");
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        server.setStoreVersion("1.1");
        try {
            // A higher store version, 1.1, must raise the dialog; the second run uses a new start
            // id, 2.
            Robolectric.buildService(app_update_checker.class, service).create().startCommand(0, 2);
            AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            server.setStoreVersion("1.0");
        }
        // After raising the dialog, the check stops its own service.
        assertEquals(service.getComponent(), shadowOf(home).getNextStoppedService().getComponent());
        ShadowDialog.getLatestDialog().findViewById(R.id.update).performClick();
        assertEquals(STORE + home.getPackageName(), next(home).getDataString());
    }
}
