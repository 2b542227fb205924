/* Stand-in for AndroidX RecyclerView: creates and binds one holder per item in list order (no recycling), rebuilds on any adapter notification, lays the rows out in a column (a row for a horizontal LinearLayoutManager) and tells scroll listeners of scrolls. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item gets its own holder, created and bound in list order and kept as a child view, unlike
 * the library's RecyclerView, which creates holders only for the rows on screen and recycles them;
 * child index therefore equals adapter position here.
 */
public class RecyclerView extends ViewGroup {
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private LayoutManager layoutManager;
    private Adapter<?> adapter;
    private int contentLength;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // A null layout manager throws here, while the library accepts null and then lays nothing
        // out.
        layoutManager.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.recyclerViews.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.recyclerViews.add(this);
        }
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    /** Adds a scroll listener. */
    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Scrolls so that the item at position starts the visible area. */
    public void scrollToPosition(int position) {
        View child = getChildAt(position);
        if (child != null) {
            scrollTo(isHorizontal() ? child.getLeft() : 0, isHorizontal() ? 0 : child.getTop());
        }
    }

    /** Moves the rows within the content and tells each listener of the scroll. */
    @Override
    public void scrollBy(int dx, int dy) {
        scrollTo(getScrollX() + dx, getScrollY() + dy);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    /** Keeps the scroll position within the content, along the layout's direction only. */
    @Override
    public void scrollTo(int x, int y) {
        int range = Math.max(0, contentLength - (isHorizontal() ? getWidth() : getHeight()));
        super.scrollTo(isHorizontal() ? Math.max(0, Math.min(x, range)) : 0,
                isHorizontal() ? 0 : Math.max(0, Math.min(y, range)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        Adapter rawAdapter = adapter;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = rawAdapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            rawAdapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    private boolean isHorizontal() {
        return layoutManager != null && layoutManager.orientation == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int length = 0;
        int breadth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            if (isHorizontal()) {
                measureChildWithMargins(child, unbounded, 0, heightMeasureSpec, 0);
                length += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                breadth = Math.max(breadth, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, unbounded, 0);
                length += child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
                breadth = Math.max(breadth, child.getMeasuredWidth() + params.leftMargin + params.rightMargin);
            }
        }
        int paddingAcross = isHorizontal() ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int paddingAlong = isHorizontal() ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        contentLength = length + paddingAlong;
        setMeasuredDimension(
                resolveSize(isHorizontal() ? contentLength : breadth + paddingAcross, widthMeasureSpec),
                resolveSize(isHorizontal() ? breadth + paddingAcross : contentLength, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = x + params.leftMargin;
            int childTop = y + params.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            if (isHorizontal()) {
                x = child.getRight() + params.rightMargin;
            } else {
                y = child.getBottom() + params.bottomMargin;
            }
        }
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    /** Supplies the rows: a holder per item, bound to its position. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** The number of items. */
        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }
    }

    /** Tells the lists showing an adapter that its data changed; each rebuilds all its rows. */
    public static class AdapterDataObservable {
        private final List<RecyclerView> recyclerViews = new ArrayList<>();

        /** The whole data set changed. */
        public void notifyChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                recyclerView.rebuild();
            }
        }

        /** count items from start changed. */
        public void notifyItemRangeChanged(int start, int count) {
            // Any range change rebuilds every row here, unlike the library, which rebinds only the
            // changed items.
            notifyChanged();
        }

        /** count items were inserted at start. */
        public void notifyItemRangeInserted(int start, int count) {
            // Insertion also rebuilds every row, unlike the library, which adds only the new rows,
            // animated by default, and keeps the existing ones.
            notifyChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {

        /** Called after the list scrolled by dx, dy. */
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int orientation = LinearLayoutManager.VERTICAL;

        /** The number of items in the adapter of the list this manager lays out. */
        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }
    }
}
