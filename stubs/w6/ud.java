/* Stand-in for Google Mobile Ads' client singleton (scrambled name w6.ud): b = the client API. */
package w6;

public class ud {
    public static final ud f = new ud();

    public final gc0 b = new gc0();
}
