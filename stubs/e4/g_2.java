/* Stand-in for ExoPlayer's DefaultExtractorsFactory (scrambled name e4.g_2): extracts nothing. */
package e4;

public class g_2 {
}
