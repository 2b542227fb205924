/*
 * Concrete category row binding. The public constructor maps the row's views into a three-slot
 * array, and the private constructor casts those slots into the parent's fields, tags the views
 * and marks the binding dirty. executeBindings() then does nothing but clear that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class CategoryRowBindingImpl extends CategoryRowBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 0 of the bindings array is taken by the root layout, so the two id-matched views
        // are placed in slots 1 and 2.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.iv_cat, 1);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.text_category_title, 2);
    }
    /**
     * Starts with all 64 bits set, because field initialisers run before the constructor body; the
     * constructor's invalidateAll() call then narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public CategoryRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The view tree is walked once here, and the resulting array feeds the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private CategoryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable fields to watch.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[2]);
        rootLayout.setTag("layout/row_layout_cat_0");
        // Storing the binding on the root view under the dataBinding id lets
        // DataBindingUtil.getBinding() find it again from the view.
        root.setTag(com.melrorio.enjoy.jalvomex.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true while a dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    /**
     * Sets the dirty flag, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
