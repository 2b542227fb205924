/* Stand-in for the Mobile Ads log helpers under their scrambled name (h.g_2): u and t. */
package h;

import android.util.Log;

public final class g_2 {
    private static final String ADS_TAG = "Ads";

    private g_2() {
    }

    /** Logs a failed remote call at the given priority (5 warn, 6 error). */
    public static void u(int priority) {
        Log.println(priority, ADS_TAG, "Could not call remote method.");
    }

    public static void t(String message, Throwable error) {
        Log.e(ADS_TAG, message, error);
    }
}
