/* Stand-in for ConstraintLayout's SolverVariable (scrambled name v.h_2): a variable with a strength. */
package v;

public class h_2 {
    public int i;
}
