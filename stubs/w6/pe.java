/* Stand-in for Google Mobile Ads' video options parcel (scrambled name w6.pe). */
package w6;

public class pe {
    public pe(x5.n_2 videoOptions) {
    }
}
