/* Stand-in for ConstraintLayout's ArrayRow (scrambled name v.c_2): records one relation "variable relation target + constant". */
package v;

public class c_2 {
    public h_2 variable;
    public h_2 target;
    public h_2 slack;
    public String relation;
    public int constant;
    // 8 is a required (fixed) row; a lower number is an error term of that strength.
    public int strength = 8;

    void set(h_2 variable, h_2 target, h_2 slack, String relation, int constant) {
        this.variable = variable;
        this.target = target;
        this.slack = slack;
        this.relation = relation;
        this.constant = constant;
    }

    /** variable <= target + constant, the slack taking the difference. */
    public void f(h_2 variable, h_2 target, h_2 slack, int constant) {
        set(variable, target, slack, "<=", constant);
    }

    /** variable >= target + constant, the slack taking the difference. */
    public void e(h_2 variable, h_2 target, h_2 slack, int constant) {
        set(variable, target, slack, ">=", constant);
    }
}
