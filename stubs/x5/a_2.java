/* Stand-in for Google Mobile Ads' AdListener (scrambled name x5.a_2): c = onAdFailedToLoad, E = onAdClicked. */
package x5;

public class a_2 {
    public void c(com.google.android.gms.ads.e_2 error) {
    }

    public void E() {
    }
}
