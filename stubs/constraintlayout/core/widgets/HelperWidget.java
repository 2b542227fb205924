/* Stand-in for ConstraintLayout's HelperWidget: the widgets a helper refers to. */
package constraintlayout.core.widgets;

public class HelperWidget extends ConstraintWidget {
    public ConstraintWidget[] q0 = new ConstraintWidget[4];
    public int r0;
}
