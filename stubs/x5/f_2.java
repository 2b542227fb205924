/* Stand-in for Google Mobile Ads' AdSize (scrambled name x5.f_2): a width and a height in dp. */
package x5;

import android.content.Context;
import android.util.DisplayMetrics;

public class f_2 {
    /** The standard 320x50 banner. */
    public static final f_2 m = new f_2(320, 50);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive banner: the given width, 15% of the screen height kept between 50 and 90 dp. */
    public static f_2 a(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = Math.round(metrics.heightPixels / metrics.density);
        return new f_2(width, Math.max(50, Math.min(90, screenHeight * 15 / 100)));
    }
}
