/* Stand-in for Material's CancelableFontCallback (scrambled name v7.a_2): holds the cancelled flag. */
package v7;

public class a_2 {
    public boolean c;
}
