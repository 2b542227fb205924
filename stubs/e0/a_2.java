/* Stand-in for AndroidX Core's ActivityCompat (scrambled name e0.a_2): asks for runtime permissions. */
package e0;

import android.app.Activity;

public final class a_2 {

    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
