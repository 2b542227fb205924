/* Stand-in for Material's AnimationUtils (scrambled name c7.a_2): linear interpolation and a linear interpolator. */
package c7;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public class a_2 {
    public static final TimeInterpolator b = new LinearInterpolator();

    public static float a(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
