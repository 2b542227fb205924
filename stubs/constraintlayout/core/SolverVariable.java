/* Stand-in for ConstraintLayout's SolverVariable: a variable with a strength. */
package constraintlayout.core;

public class SolverVariable {
    public int strength;
}
