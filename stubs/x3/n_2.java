/* Stand-in for the ExoPlayer type passed to Player.EventListener's j() (scrambled name x3.n_2): a type only. */
package x3;

public class n_2 {
}
