/* Stand-in for ConstraintLayout's ConstraintAnchor: an edge of a widget with its target and final value. */
package constraintlayout.core.widgets;

import constraintlayout.core.SolverVariable;

public class ConstraintAnchor {
    public SolverVariable i;
    public ConstraintAnchor f;
    public final ConstraintWidget d;
    public int g;
    int finalValue;

    public ConstraintAnchor(ConstraintWidget owner) {
        this.d = owner;
    }

    /** Connected: the anchor has a target. */
    public boolean e() {
        return f != null;
    }

    public int getFinalValue() {
        return finalValue;
    }

    public enum Type {
        LEFT, TOP, RIGHT, BOTTOM
    }
}
