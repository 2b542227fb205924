/* Stand-in for Google Mobile Ads' AppOpenAd (scrambled name z5.a_2) and its AppOpenAdLoadCallback (a_3). */
package z5;

import android.app.Activity;

public abstract class a_2 {
    /** Set the full screen content callback. */
    public abstract void a(x5.i_2 callback);

    /** Show. */
    public abstract void b(Activity activity);

    public abstract static class a_3 {
        public abstract void a(com.google.android.gms.ads.e_2 error);

        public abstract void b(Object appOpenAd);
    }
}
