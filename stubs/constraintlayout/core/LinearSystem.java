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
    public SolverVariable createObjectVariable(Object anchor) {
        return objectVariables.computeIfAbsent(anchor, key -> new SolverVariable());
    }

    public ArrayRow createRow() {
        return new ArrayRow();
    }

    public SolverVariable createSlackVariable() {
        return new SolverVariable();
    }

    public void addConstraint(ArrayRow row) {
        rows.add(row);
    }

    /** variable = value. */
    public void e(SolverVariable variable, int value) {
        ArrayRow row = createRow();
        row.set(variable, null, null, "=", value);
        addConstraint(row);
    }

    /** variable = target + margin, at the given strength. */
    public void d(SolverVariable variable, SolverVariable target, int margin, int strength) {
        ArrayRow row = createRow();
        row.set(variable, target, null, "=", margin);
        row.strength = strength;
        addConstraint(row);
    }
}
