/* Stand-in for Material's AnimationUtils: linear interpolation and a linear interpolator. */
package com.google.android.material.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimationUtils {
    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
