/* Stand-in for ConstraintLayout's ConstraintAnchor (scrambled name d_2): an edge of a widget with its target and final value. */
package constraintlayout.core.widgets;

public class d_2 {
    public v.h_2 i;
    public d_2 f;
    public final e_2 d;
    public int g;
    int finalValue;

    public d_2(e_2 owner) {
        this.d = owner;
    }

    /** Connected: the anchor has a target. */
    public boolean e() {
        return f != null;
    }

    public int c() {
        return finalValue;
    }

    public enum a_2 {
        LEFT, TOP, RIGHT, BOTTOM
    }
}
