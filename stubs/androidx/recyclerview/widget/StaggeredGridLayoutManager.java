/* Stand-in for AndroidX RecyclerView's StaggeredGridLayoutManager: the list lays its rows out in a column; item p belongs to span p % spanCount. */
package androidx.recyclerview.widget;

import android.view.View;

import java.util.Arrays;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    private final int spanCount;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * For each span, the last position whose row starts above the bottom of the visible area, or
     * -1 when none does.
     */
    public int[] findLastVisibleItemPositions(int[] into) {
        int[] positions = into == null ? new int[spanCount] : into;
        Arrays.fill(positions, -1);
        if (recyclerView == null) {
            return positions;
        }
        int visibleBottom = recyclerView.getScrollY() + recyclerView.getHeight();
        for (int position = 0; position < recyclerView.getChildCount(); position++) {
            View child = recyclerView.getChildAt(position);
            if (child.getTop() < visibleBottom) {
                positions[position % spanCount] = position;
            }
        }
        return positions;
    }
}
