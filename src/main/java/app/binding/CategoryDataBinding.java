/*
 * Turns an inflated category screen layout into typed view references and keeps its nested content
 * binding in step. The public constructor scans the root once with mapBindings, using the include
 * table and id table below to fill an eight-slot array, and the private constructor casts those
 * slots into the base class fields. After that, invalidateAll, hasPendingBindings and
 * executeBindings each work on one dirty-flag long under this object's lock and pass the same
 * action on to contentHome.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryDataBinding extends CategoryDataBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the view holding the include, 2 is the included
        // binding, and 3 to 7 are the id-tagged views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"content_home"},
            new int[] {2},
            new int[] {com.melrorio.enjoy.jalvomex.R.layout.content_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.status_bar, 3);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.toolbar, 4);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ib_back, 5);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.text_title, 6);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ib_filter, 7);
    }

    public long mDirtyFlags = -1L;

    public CategoryDataBinding(DataBindingComponent bindingComponent, View root) {
        // The view scan has to run inside the this(...) argument, because Java allows no statement
        // before a constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CategoryDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ContentHomeBindingBase) bindings[2] ,
            (ImageView) bindings[5] ,
            (ImageView) bindings[7] ,
            (FrameLayout) bindings[3] ,
            (TextView) bindings[6] ,
            (Toolbar) bindings[4] 
        );
        // This relies on the super call having already stored contentHome. If the layout lacks the
        // include, bindings[2] is null and the invalidateAll below throws NullPointerException.
        setContainedBinding(this.contentHome);

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag("layout/activity_category_data_0");
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        linearLayout1.setTag("binding_1");
        root.setTag(com.melrorio.enjoy.jalvomex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(contentHome);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        contentHome.invalidateAll();
        requestRebind();
    }

}
