/* Stand-in for AndroidX Core's ViewCompat: its map of views to transition names. */
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap<View, String> sTransitionNameMap = new WeakHashMap<>();
}
