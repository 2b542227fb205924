/* Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (scrambled name f6.b_2): a = failed to load, b = loaded. */
package f6;

public abstract class b_2 {
    public abstract void a(com.google.android.gms.ads.e_2 error);

    public abstract void b(Object interstitialAd);
}
