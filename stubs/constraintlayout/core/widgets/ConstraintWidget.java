/* Stand-in for ConstraintLayout's ConstraintWidget: four anchors, a position and resolved flags. */
package constraintlayout.core.widgets;

import constraintlayout.core.LinearSystem;

public class ConstraintWidget {
    public final ConstraintAnchor I = new ConstraintAnchor(this);
    public final ConstraintAnchor J = new ConstraintAnchor(this);
    public final ConstraintAnchor K = new ConstraintAnchor(this);
    public final ConstraintAnchor L = new ConstraintAnchor(this);
    // Left, right, top, bottom: the order the barrier types index.
    public final ConstraintAnchor[] Q = {I, K, J, L};
    public ConstraintWidget U;
    public int Z;
    public int a0;
    public String i0;
    private boolean resolvedHorizontally;
    private boolean resolvedVertically;

    /** Creates the solver variables of its anchors; the constraints of a plain widget are not modelled. */
    public void d(LinearSystem system, boolean optimize) {
        for (ConstraintAnchor anchor : Q) {
            anchor.i = system.createObjectVariable(anchor);
        }
    }

    public boolean A() {
        return resolvedHorizontally;
    }

    public boolean B() {
        return resolvedVertically;
    }

    /** Allowed in a barrier: visible. Every widget here is visible. */
    public boolean e() {
        return true;
    }

    /** Horizontal dimension behaviour; 0 is FIXED, the only one used here (3 would be MATCH_CONSTRAINT). */
    public int m() {
        return 0;
    }

    /** Vertical dimension behaviour, as m(). */
    public int q() {
        return 0;
    }

    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        switch (type) {
            case LEFT:
                return I;
            case TOP:
                return J;
            case RIGHT:
                return K;
            default:
                return L;
        }
    }

    public void G(int left, int right) {
        Z = left;
        I.finalValue = left;
        K.finalValue = right;
        resolvedHorizontally = true;
    }

    public void H(int top, int bottom) {
        a0 = top;
        J.finalValue = top;
        L.finalValue = bottom;
        resolvedVertically = true;
    }
}
