/* Stand-in for ExoPlayer's Util (scrambled name u5.e0_2): the SDK level. */
package u5;

import android.os.Build;

public final class e0_2 {
    public static final int a = Build.VERSION.SDK_INT;

    private e0_2() {
    }
}
