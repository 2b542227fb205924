/* Stand-in for Google Mobile Ads' AdListener wrapper (scrambled name w6.bd). */
package w6;

public class bd {
    public final x5.a_2 listener;

    public bd(x5.a_2 listener) {
        this.listener = listener;
    }
}
