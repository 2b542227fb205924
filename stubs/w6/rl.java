/* Stand-in for Google Mobile Ads' NativeAd implementation (scrambled name w6.rl): c = the icon image. */
package w6;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class rl extends NativeAd {
    public Image c;

    public static class Image {
        public Drawable b;
    }
}
