/* Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (scrambled name androidx.lifecycle.f_2): raises ON_START when the app's first activity starts. */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import a1.d_2;

public class f_2 implements d_2 {
    public static final f_2 n = new f_2();

    public final c_2 k = new c_2(this);
    private Application application;
    private int startedActivities;

    /** Counts a started activity; the first one started brings the process to the foreground. */
    public void activityStarted(Activity activity) {
        // A new application (a fresh start of the app in the same host) starts counting again.
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            startedActivities = 0;
        }
        if (startedActivities++ == 0) {
            k.dispatch(c_2.b_2.ON_START);
        }
    }

    public void activityStopped(Activity activity) {
        if (activity.getApplication() == application && startedActivities > 0) {
            startedActivities--;
        }
    }
}
