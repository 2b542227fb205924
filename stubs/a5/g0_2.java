/* Stand-in for ExoPlayer's TrackGroupArray (scrambled name a5.g0_2): a type only. */
package a5;

public class g0_2 {
}
