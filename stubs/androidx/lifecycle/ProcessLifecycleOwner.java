/* Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: raises ON_START when the app's first activity starts. */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    public final Lifecycle mRegistry = new Lifecycle(this);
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
            mRegistry.dispatch(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped(Activity activity) {
        if (activity.getApplication() == application && startedActivities > 0) {
            startedActivities--;
        }
    }
}
