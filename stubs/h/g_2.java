/* Stand-in for static helpers merged under one scrambled name (h.g_2): the Mobile Ads log (u, t) and jsoup's Validate (g, k). */
package h;

import android.util.Log;

import org.jsoup.helper.Validate;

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

    /** Validate.isTrue. */
    public static void g(boolean condition, String message) {
        Validate.isTrue(condition, message);
    }

    /** Validate.notNull. */
    public static void k(Object object, String message) {
        Validate.notNull(object, message);
    }
}
