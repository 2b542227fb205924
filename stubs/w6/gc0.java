/* Stand-in for Google Mobile Ads' client API (scrambled name w6.gc0). */
package w6;

public class gc0 {
}
