/* Stand-in for AndroidX RecyclerView's LinearLayoutManager: the list lays its rows out in a column, or in a row when horizontal. */
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** The callers never reverse the layout, so reverseLayout is not kept. */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
