/* Stand-in for ConstraintLayout's HelperWidget (scrambled name i_2): the widgets a helper refers to. */
package constraintlayout.core.widgets;

public class i_2 extends e_2 {
    public e_2[] q0 = new e_2[4];
    public int r0;
}
