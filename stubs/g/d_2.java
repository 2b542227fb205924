/* Stand-in for AndroidX Activity's StartIntentSenderForResult contract (scrambled name g.d_2): takes an f.f_2 request. */
package g;

public final class d_2 {
}
