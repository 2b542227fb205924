/* Stand-in for ConstraintLayout's ArrayRow: records one relation "variable relation target + constant". */
package constraintlayout.core;

public class ArrayRow {
    public SolverVariable variable;
    public SolverVariable target;
    public SolverVariable slack;
    public String relation;
    public int constant;
    // 8 is a required (fixed) row; a lower number is an error term of that strength.
    public int strength = 8;

    void set(SolverVariable variable, SolverVariable target, SolverVariable slack, String relation, int constant) {
        this.variable = variable;
        this.target = target;
        this.slack = slack;
        this.relation = relation;
        this.constant = constant;
    }

    /** variable <= target + constant, the slack taking the difference. */
    public void createRowLowerThan(SolverVariable variable, SolverVariable target, SolverVariable slack, int constant) {
        set(variable, target, slack, "<=", constant);
    }

    /** variable >= target + constant, the slack taking the difference. */
    public void createRowGreaterThan(SolverVariable variable, SolverVariable target, SolverVariable slack, int constant) {
        set(variable, target, slack, ">=", constant);
    }
}
