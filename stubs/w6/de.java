/* Stand-in for Google Mobile Ads' internal ad request (scrambled name w6.de). */
package w6;

public class de {
    public de(ce builder) {
    }
}
