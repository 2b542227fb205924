/* Stand-in for Google Mobile Ads' app-open load callback wrapper (scrambled name w6.ma). */
package w6;

public class ma {
    public final z5.a_2.a_3 callback;

    public ma(z5.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }
}
