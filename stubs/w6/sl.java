/* Stand-in for Google Mobile Ads' native ad loaded listener wrapper (scrambled name w6.sl). */
package w6;

public class sl {
    public final j6.b_2.b_3 listener;

    public sl(j6.b_2.b_3 listener) {
        this.listener = listener;
    }
}
