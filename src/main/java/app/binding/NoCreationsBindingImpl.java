/*
 * Concrete binding for the empty-creations layout. mapBindings() fills two slots, with the root
 * layout in slot 0 and the start button in slot 1. The constructor casts them into the parent,
 * tags both views, and marks the binding dirty via invalidateAll(). executeBindings() only resets
 * the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class NoCreationsBindingImpl extends NoCreationsBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the button needs an id entry, because the root layout is found as slot 0.
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.btn_start_creating, 1);
    }
    /**
     * Initial all-ones value, replaced by 0x1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    public NoCreationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout and the single id-matched button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private NoCreationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (LinearLayout) bindings[0]);
        rootLayout.setTag("layout/layout_no_creations_0");
        // Stores the binding on the root view, so DataBindingUtil.getBinding() can retrieve it.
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
            // Set on construction, so hasPendingBindings() reports true until executeBindings() clears the flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
