/* Stand-in for ConstraintLayout's ConstraintWidget (scrambled name e_2): four anchors, a position and resolved flags. */
package constraintlayout.core.widgets;

public class e_2 {
    public final d_2 I = new d_2(this);
    public final d_2 J = new d_2(this);
    public final d_2 K = new d_2(this);
    public final d_2 L = new d_2(this);
    // Left, right, top, bottom: the order the barrier types index.
    public final d_2[] Q = {I, K, J, L};
    public e_2 U;
    public int Z;
    public int a0;
    public String i0;
    private boolean resolvedHorizontally;
    private boolean resolvedVertically;

    /** Creates the solver variables of its anchors; the constraints of a plain widget are not modelled. */
    public void d(v.d_2 system, boolean optimize) {
        for (d_2 anchor : Q) {
            anchor.i = system.l(anchor);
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

    public d_2 i(d_2.a_2 type) {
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
