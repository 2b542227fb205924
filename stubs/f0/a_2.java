/* Stand-in for AndroidX Core's ContextCompat (scrambled name f0.a_2): checks a permission. */
package f0;

import android.content.Context;

public final class a_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
