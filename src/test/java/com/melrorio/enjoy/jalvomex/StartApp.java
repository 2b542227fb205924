/*
 * Launches the app as a launcher would and walks through its screens under Robolectric. It
 * resolves the manifest's launcher activity, builds it, and advances the main looper in 100 ms
 * steps until that screen starts another activity of the app's own package, which then becomes the
 * next screen. Each screen's decor view is drawn to a PNG under target/screens and its name is
 * printed. The walk ends when a screen starts nothing of the app within 15 s, or after 5 screens.
 */
package com.melrorio.enjoy.jalvomex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The launcher of the README: plays the host's part. It starts the stand-in server, grants the
 * storage permissions, launches the manifest's launcher activity, runs the main looper through the
 * splash, and prints and photographs each screen reached (target/screens/).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTestSupport.server();
        AppTestSupport.grantStoragePermissions();
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        // The first activity that resolves for MAIN plus LAUNCHER in this package is taken. If
        // none resolves, get(0) throws and the run stops.
        ResolveInfo launcher = application.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(application, launcher.activityInfo.name);
        File folder = new File("target/screens");
        folder.mkdirs();
        int screens = 0;
        Intent next = launch;
        // At most 5 screens are visited, so a loop of screens that start each other still ends.
        while (next != null && screens < 5) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            screens++;
            next = null;
            // Up to 15 s of app time on this screen, until it starts another one of the app's screens.
            for (int step = 0; step < 150 && next == null; step++) {
                // 150 steps of 100 ms each give the 15 s of app time; the short real sleep gives
                // background threads wall-clock time to deliver results.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                // Intents without a component or for another package, such as a share chooser, are
                // skipped, and the wait on this screen goes on.
                Intent started = shadowOf(application).getNextStartedActivity();
                if (started != null && started.getComponent() != null
                        && started.getComponent().getPackageName().equals(application.getPackageName())) {
                    next = started;
                }
            }
            String name = activity.getClass().getSimpleName();
            // Files are numbered in visit order, for example 1-SplashActivity.png and then
            // 2-HomeActivity.png.
            File picture = new File(folder, screens + "-" + name + ".png");
            save(activity.getWindow().getDecorView(), picture);
            System.out.println("Screen " + screens + ": " + name + " (picture " + picture.getAbsolutePath() + ")");
        }
    }

    private static void save(View view, File file) throws Exception {
        // Bitmap.createBitmap rejects a width or height of 0, so a view that was never laid out
        // still gets a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
