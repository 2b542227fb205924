/* Stand-in for an AppCompat dimension helper (scrambled name androidx.appcompat.widget.m_2): dp to pixels. */
package androidx.appcompat.widget;

import android.content.res.Resources;

public final class m_2 {

    /** Converts dp to pixels, rounded, through the system display density. */
    public static int c(double dp) {
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
