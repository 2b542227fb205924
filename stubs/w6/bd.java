/* Stand-in for Google Mobile Ads' AdListener wrapper (scrambled name w6.bd). */
package w6;

import com.google.android.gms.ads.AdListener;

public class bd {
    public final AdListener listener;

    public bd(AdListener listener) {
        this.listener = listener;
    }
}
