/* Stand-in for ConstraintLayout's LinearSystem (scrambled name v.d_2): creates variables and rows and records the constraints; solves nothing. */
package v;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class d_2 {
    public final List<c_2> rows = new ArrayList<>();
    private final Map<Object, h_2> objectVariables = new IdentityHashMap<>();

    /** The variable of an anchor, the same one each time. */
    public h_2 l(Object anchor) {
        return objectVariables.computeIfAbsent(anchor, key -> new h_2());
    }

    public c_2 m() {
        return new c_2();
    }

    public h_2 n() {
        return new h_2();
    }

    public void c(c_2 row) {
        rows.add(row);
    }

    /** variable = value. */
    public void e(h_2 variable, int value) {
        c_2 row = m();
        row.set(variable, null, null, "=", value);
        c(row);
    }

    /** variable = target + margin, at the given strength. */
    public void d(h_2 variable, h_2 target, int margin, int strength) {
        c_2 row = m();
        row.set(variable, target, null, "=", margin);
        row.strength = strength;
        c(row);
    }
}
