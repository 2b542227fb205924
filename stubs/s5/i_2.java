/* Stand-in for ExoPlayer's TransferListener (scrambled name s5.i_2): a type only. */
package s5;

public interface i_2 {
}
