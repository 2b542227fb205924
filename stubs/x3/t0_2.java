/* Stand-in for ExoPlayer's ExoPlaybackException (scrambled name x3.t0_2): a type only. */
package x3;

public class t0_2 {
}
