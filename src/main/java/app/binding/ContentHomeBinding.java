package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the home content layout. The dirty state of its two included layouts is forwarded and
 * checked together with its own.
 */
public class ContentHomeBinding extends ContentHomeBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Twelve slots, 0 to 11, matching the count passed to mapBindings below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        String[] includeRightLayouts = {"layout_no_internet", "layout_no_creations"};
        int[] includeRightIndexes = {2, 3};
        int[] includeRightRes = {com.melrorio.enjoy.jalvomex.R.layout.layout_no_internet, com.melrorio.enjoy.jalvomex.R.layout.layout_no_creations};
        // Slot 1 is the parent of both includes. Names, slot indexes 2 and 3 and layout ids must
        // stay in the same order.
        INCLUDES.setIncludes(1, includeRightLayouts, includeRightIndexes, includeRightRes);
        // Views found by id go to slots 4 to 11, and slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.swipe_video_list, 4);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.rv_video_list, 5);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.progress_video_list, 6);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.fab, 7);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.text_no_data, 8);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.pb_load_more, 9);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.ad_layout, 10);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.linearAds, 11);
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll() call narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public ContentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    // The views are mapped once and shared by the super call and the tagging below.
    private ContentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RelativeLayout) bindings[10],
                (FloatingActionButton) bindings[7],
                (NoCreationsBinding) bindings[3],
                (NoInternetBinding) bindings[2],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[0],
                (ProgressBar) bindings[9],
                (ProgressBar) bindings[6],
                (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[4],
                (TextView) bindings[8]);
        // Links each included binding back to this one through its mContainingBinding field. This is skipped when
        // the include is absent.
        if (includedLayout != null) {
            includedLayout.mContainingBinding = this;
        }
        if (layoutNoInternet != null) {
            layoutNoInternet.mContainingBinding = this;
        }
        linearBottom.setTag("layout/content_home_0");
        ((RelativeLayout) bindings[1]).setTag("binding_1");
        // Stores this binding on the root so the library can retrieve it from the view.
        root.setTag(com.melrorio.enjoy.jalvomex.R.id.dataBinding, this);
        // Runs last, after every field and tag is in place.
        invalidateAll();
    }

    /**
     * Clears the dirty flags and forwards to both included bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The included bindings are called after the lock is released, so their locks never nest
        // inside this one.
        layoutNoInternet.executePendingBindings();
        includedLayout.executePendingBindings();
    }

    /**
     * Returns true while a dirty flag is set here or in one of the included bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (layoutNoInternet.hasPendingBindings())
            return true;
        if (includedLayout.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Sets the dirty flags here and in both included bindings, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        layoutNoInternet.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

}
