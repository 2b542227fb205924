/* Stand-in for AndroidX Core's ViewCompat (scrambled name o0.s_2): its map of views to transition names. */
package o0;

import android.view.View;

import java.util.WeakHashMap;

public final class s_2 {
    public static final WeakHashMap<View, String> a = new WeakHashMap<>();
}
