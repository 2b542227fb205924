/*
 * Places a line at one side of a group of referenced widgets (q0, first r0 entries) inside a
 * LinearSystem layout. barrierType picks the side: 0 and 1 are horizontal, 2 and 3 vertical, and
 * resolveBarrier reads them as LEFT, RIGHT, TOP and BOTTOM. resolveBarrier finds a fixed position
 * once every counted widget reports resolved: the min edge for LEFT/TOP or the max for
 * RIGHT/BOTTOM, plus margin. d uses that position when it can; otherwise it adds one inequality
 * and one weighted equality per counted widget, then ties the barrier's own anchors to this.U's
 * anchors.
 */
package constraintlayout.core.widgets;

import constraintlayout.core.widgets.ConstraintAnchor;
import constraintlayout.core.widgets.ConstraintWidget;
import constraintlayout.core.widgets.HelperWidget;
import constraintlayout.core.ArrayRow;
import constraintlayout.core.LinearSystem;
import constraintlayout.core.SolverVariable;

public class Barrier extends HelperWidget {
    /**
     * Expected range 0 to 3; any other value makes d return after creating variables, and makes
     * getBarrierDirection return -1.
     */
    public int barrierType = 0;
    /**
     * When true every referenced widget counts; when false only widgets whose e() returns true are
     * used, in both d and resolveBarrier.
     */
    public boolean allowsGoneWidgets = true;
    /**
     * Added to the resolved position and used as the offset in every row d builds.
     */
    public int margin = 0;
    /**
     * Set by a successful resolveBarrier, reported by A and B, and cleared by d after pinning, so
     * the next d call must resolve again.
     */
    public boolean resolved = false;

    @Override
    public void d(LinearSystem system, boolean optimize) {
        // Q must hold all four anchors before variables are created, because barrierAnchor is
        // later read as Q[barrierType].
        Q[0] = I;
        Q[2] = J;
        Q[1] = K;
        Q[3] = L;
        // Each of the four anchors gets a solver variable so the rows below can refer to their i
        // fields.
        for (int index = 0; index < Q.length; index++) {
            Q[index].i = system.createObjectVariable(Q[index]);
        }
        int type = this.barrierType;
        // Out-of-range types stop here, after the variables exist but before any row is added.
        if (type < 0 || type >= 4) {
            return;
        }
        ConstraintAnchor barrierAnchor = Q[type];
        // A position already resolved by an earlier resolveBarrier call is reused; otherwise
        // resolving is tried now.
        if (!this.resolved) {
            resolveBarrier();
        }
        // Already resolved: pin both edges to the computed position
        if (this.resolved) {
            // Clearing the flag makes the next d call run resolveBarrier again instead of reusing
            // this position.
            this.resolved = false;
            if (this.barrierType == 0 || this.barrierType == 1) {
                system.e(this.I.i, this.Z);
                system.e(this.K.i, this.Z);
            } else if (this.barrierType == 2 || this.barrierType == 3) {
                system.e(this.J.i, this.a0);
                system.e(this.L.i, this.a0);
            }
            return;
        }
        // Stops at the first counted widget on the barrier's axis whose m() (horizontal) or q()
        // (vertical) is 3 and whose two anchors on that axis both have non-null f; finding one
        // rules out the stronger equality.
        int index = 0;
        ConstraintWidget[] widgets = this.q0;
        int count = this.r0;
        boolean hasMatchConstraintWidgets = false;
        while (true) {
            if (index >= count) {
                break;
            }
            ConstraintWidget widget = widgets[index];
            if (this.allowsGoneWidgets || widget.e()) {
                int currentType = this.barrierType;
                if (currentType == 0 || currentType == 1) {
                    if (widget.m() == 3 && widget.I.f != null && widget.K.f != null) {
                        hasMatchConstraintWidgets = true;
                        break;
                    }
                }
                int nextType = this.barrierType;
                if (nextType == 2 || nextType == 3) {
                    if (widget.q() == 3 && widget.J.f != null && widget.L.f != null) {
                        hasMatchConstraintWidgets = true;
                        break;
                    }
                }
            }
            index++;
        }
        boolean isInHorizontalChain = this.I.e() || this.K.e();
        boolean isInVerticalChain = this.J.e() || this.L.e();
        // Example: type 2 with J.e() true and no such widget gives true and strength 5; any match
        // widget, or neither axis anchor reporting e(), gives 4.
        boolean applyEqualityOnReferences = !hasMatchConstraintWidgets && ((this.barrierType == 0 && isInHorizontalChain) || ((this.barrierType == 2 && isInVerticalChain) || ((this.barrierType == 1 && isInHorizontalChain) || (this.barrierType == 3 && isInVerticalChain))));
        int strength = 5;
        if (!applyEqualityOnReferences) {
            strength = 4;
        }
        // Each counted widget gets a variable at the barrier's side, an inequality with a
        // zero-strength slack, and an equality at the chosen strength.
        for (int widgetIndex = 0; widgetIndex < this.r0; widgetIndex++) {
            ConstraintWidget widget = this.q0[widgetIndex];
            if (this.allowsGoneWidgets || widget.e()) {
                SolverVariable target = system.createObjectVariable(widget.Q[this.barrierType]);
                widget.Q[this.barrierType].i = target;
                // The widget's own g is used only when that anchor's f is non-null and its d is
                // this barrier; otherwise the margin is 0.
                int widgetMargin = (widget.Q[this.barrierType].f == null || widget.Q[this.barrierType].f.d != this) ? 0 : widget.Q[this.barrierType].g + 0;
                // Example: margin 10 and widgetMargin 4 give offset 6 with createRowLowerThan for
                // types 0 and 2, and 14 with createRowGreaterThan for types 1 and 3.
                if (this.barrierType == 0 || this.barrierType == 2) {
                    ArrayRow row = system.createRow();
                    SolverVariable barrierVariable = barrierAnchor.i;
                    int offset = this.margin - widgetMargin;
                    SolverVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.createRowLowerThan(barrierVariable, target, slack, offset);
                    system.addConstraint(row);
                } else {
                    ArrayRow row = system.createRow();
                    SolverVariable barrierVariable = barrierAnchor.i;
                    int offset = this.margin + widgetMargin;
                    SolverVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.createRowGreaterThan(barrierVariable, target, slack, offset);
                    system.addConstraint(row);
                }
                // The equality always uses margin plus widgetMargin, whatever the type, at
                // strength 5 or 4.
                system.d(barrierAnchor.i, target, this.margin + widgetMargin, strength);
            }
        }
        // Each type adds three calls at strengths 8, 4 and 0, tying its two axis anchors together
        // and to this.U's anchors; paired types swap the order.
        if (this.barrierType == 0) {
            system.d(this.K.i, this.I.i, 0, 8);
            system.d(this.I.i, this.U.K.i, 0, 4);
            system.d(this.I.i, this.U.I.i, 0, 0);
        } else if (this.barrierType == 1) {
            system.d(this.I.i, this.K.i, 0, 8);
            system.d(this.I.i, this.U.I.i, 0, 4);
            system.d(this.I.i, this.U.K.i, 0, 0);
        } else if (this.barrierType == 2) {
            system.d(this.L.i, this.J.i, 0, 8);
            system.d(this.J.i, this.U.L.i, 0, 4);
            system.d(this.J.i, this.U.J.i, 0, 0);
        } else if (this.barrierType == 3) {
            system.d(this.J.i, this.L.i, 0, 8);
            system.d(this.J.i, this.U.J.i, 0, 4);
            system.d(this.J.i, this.U.L.i, 0, 0);
        }
    }

    @Override
    public String toString() {
        // Builds "[Barrier] " plus this i0, then each referenced widget's i0, comma-separated, in
        // braces.
        String str = "[Barrier] " + this.i0 + " {";
        for (int i = 0; i < this.r0; i++) {
            ConstraintWidget widget = this.q0[i];
            if (i > 0) {
                str = str + ", ";
            }
            str = str + widget.i0;
        }
        return str + "}";
    }

    /**
     * A and B both return the same flag, so a single resolved value serves both axes.
     */
    @Override
    public boolean A() {
        return this.resolved;
    }

    /**
     * The barrier reports e() as true for itself in all cases.
     */
    @Override
    public boolean e() {
        return true;
    }

    @Override
    public boolean B() {
        return this.resolved;
    }

    /**
     * Returns false, storing nothing, unless the list is non-empty and every counted widget
     * reports A() (horizontal types) or B() (vertical types); the scan stops at the first one that
     * fails.
     */
    public boolean resolveBarrier() {
        boolean initialized = false;
        boolean allResolved = true;
        int position = 0;
        int index = 0;
        while (true) {
            if (index >= this.r0) {
                break;
            }
            ConstraintWidget widget = this.q0[index];
            if (!this.allowsGoneWidgets && !widget.e()) {
                index++;
            } else {
                int type = this.barrierType;
                if (type == 0 || type == 1) {
                    if (!widget.A()) {
                        allResolved = false;
                        break;
                    }
                }
                int nextType = this.barrierType;
                if (nextType == 2 || nextType == 3) {
                    if (!widget.B()) {
                        allResolved = false;
                        break;
                    }
                }
                index++;
            }
        }
        // An empty list returns false too, even though allResolved is still true.
        if (!allResolved || this.r0 <= 0) {
            return false;
        }
        for (int widgetIndex = 0; widgetIndex < this.r0; widgetIndex++) {
            ConstraintWidget widget = this.q0[widgetIndex];
            if (this.allowsGoneWidgets || widget.e()) {
                // The first counted widget seeds position, so the min or max never starts from the
                // initial 0.
                if (!initialized) {
                    int type = this.barrierType;
                    if (type == 0) {
                        position = widget.getAnchor(ConstraintAnchor.Type.LEFT).getFinalValue();
                    } else if (type == 1) {
                        position = widget.getAnchor(ConstraintAnchor.Type.RIGHT).getFinalValue();
                    } else if (type == 2) {
                        position = widget.getAnchor(ConstraintAnchor.Type.TOP).getFinalValue();
                    } else if (type == 3) {
                        position = widget.getAnchor(ConstraintAnchor.Type.BOTTOM).getFinalValue();
                    }
                    initialized = true;
                }
                // Left and top take the smallest edge, right and bottom the largest
                int type = this.barrierType;
                if (type == 0) {
                    position = Math.min(position, widget.getAnchor(ConstraintAnchor.Type.LEFT).getFinalValue());
                } else if (type == 1) {
                    position = Math.max(position, widget.getAnchor(ConstraintAnchor.Type.RIGHT).getFinalValue());
                } else if (type == 2) {
                    position = Math.min(position, widget.getAnchor(ConstraintAnchor.Type.TOP).getFinalValue());
                } else if (type == 3) {
                    position = Math.max(position, widget.getAnchor(ConstraintAnchor.Type.BOTTOM).getFinalValue());
                }
            }
        }
        // Margin is added for all four types. Example: type 1, RIGHT values 100 and 140, margin 8
        // gives 148; type 0, LEFT values 30 and 20 gives 28.
        int value = position + this.margin;
        if (this.barrierType == 0 || this.barrierType == 1) {
            G(value, value);
        } else {
            H(value, value);
        }
        this.resolved = true;
        return true;
    }

    /**
     * Maps types 0 and 1 to 0 and types 2 and 3 to 1; any other type gives -1.
     */
    public int getBarrierDirection() {
        if (this.barrierType == 0 || this.barrierType == 1) {
            return 0;
        }
        if (this.barrierType == 2 || this.barrierType == 3) {
            return 1;
        }
        return -1;
    }
}
