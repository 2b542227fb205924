/* Stand-in for Google Mobile Ads' AdRequest (scrambled name x5.d_2) and its Builder (a_2). */
package x5;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
