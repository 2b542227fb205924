/* Stand-in for Google Mobile Ads' FullScreenContentCallback (scrambled name x5.i_2): a = dismissed, b = failed to show, c = shown. */
package x5;

public class i_2 {
    public void a() {
    }

    public void b(com.google.android.gms.ads.a_2 error) {
    }

    public void c() {
    }
}
