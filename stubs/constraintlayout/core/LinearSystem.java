/* Stand-in for ConstraintLayout's LinearSystem: creates variables and rows and records the constraints; solves nothing. */
package constraintlayout.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class LinearSystem {
    public final List<ArrayRow> rows = new ArrayList<>();
    private final Map<Object, SolverVariable> objectVariables = new IdentityHashMap<>();

    /** The variable of an anchor, the same one each time. */
    public SolverVariable l(Object anchor) {
        return objectVariables.computeIfAbsent(anchor, key -> new SolverVariable());
    }

    public ArrayRow m() {
        return new ArrayRow();
    }

    public SolverVariable n() {
        return new SolverVariable();
    }

    public void c(ArrayRow row) {
        rows.add(row);
    }

    /** variable = value. */
    public void e(SolverVariable variable, int value) {
        ArrayRow row = m();
        row.set(variable, null, null, "=", value);
        c(row);
    }

    /** variable = target + margin, at the given strength. */
    public void d(SolverVariable variable, SolverVariable target, int margin, int strength) {
        ArrayRow row = m();
        row.set(variable, target, null, "=", margin);
        row.strength = strength;
        c(row);
    }
}
