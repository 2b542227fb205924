/* Stand-in for AndroidX SwipeRefreshLayout: a plain FrameLayout that keeps the refreshing state and the refresh listener; it draws no spinner. */
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    /** Whether a refresh is showing. */
    public boolean mRefreshing;
    /** Called when the user pulls to refresh. */
    public OnRefreshListener listener;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** The spinner's colours; no spinner is drawn. */
    public void setColorSchemeResources(int... colorResourceIds) {
    }

    /** Told when the user pulls to refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
