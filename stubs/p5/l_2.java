/* Stand-in for ExoPlayer's TrackSelectionArray (scrambled name p5.l_2): a type only. */
package p5;

public class l_2 {
}
