/*
 * Runnable wrapper around SplashActivity.navigateToHome, so leaving the splash can be posted or
 * scheduled as a task.
 */
package app.ads;

import com.melrorio.enjoy.jalvomex.SplashActivity;

public class NextScreenTask implements Runnable {
    public final SplashActivity activity;
    public NextScreenTask(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        SplashActivity.navigateToHome(activity);
    }
}
