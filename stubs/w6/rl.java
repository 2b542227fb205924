/* Stand-in for Google Mobile Ads' NativeAd implementation (scrambled name w6.rl): c = the icon image. */
package w6;

import android.graphics.drawable.Drawable;

public abstract class rl extends j6.b_2 {
    public Image c;

    public static class Image {
        public Drawable b;
    }
}
