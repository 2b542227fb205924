/* Stand-in for ExoPlayer's Timeline (scrambled name x3.i1_2): a type only. */
package x3;

public class i1_2 {
}
