package util;

import android.util.DisplayMetrics;
import android.view.Display;

/** The metrics of a display: its size in pixels and its density. */
public class DisplayUtils {

    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
