/* Stand-in for Google Mobile Ads' VideoOptions (scrambled name x5.n_2) and its Builder (a_2, field a = start muted). */
package x5;

public class n_2 {
    public n_2(a_2 builder) {
    }

    public static class a_2 {
        public boolean a;
    }
}
