/* Stand-in for Google Mobile Ads' InterstitialAd (scrambled name f6.a_2): a load always ends in a no-fill error. */
package f6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    /** Load: no ad is served, so the callback gets a no-fill error on the main looper. */
    public static void a(Context context, String adUnitId, x5.d_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(com.google.android.gms.ads.e_2.noFill()));
    }

    /** Show. */
    public abstract void d(Activity activity);

    /** Set the full screen content callback. */
    public abstract void b(x5.i_2 callback);
}
