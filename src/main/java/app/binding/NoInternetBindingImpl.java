/*
 * Concrete no-internet binding. Its views are mapped into three slots: the root in slot 0, the
 * connection-problem text in slot 1 and the try-again button in slot 2. The private constructor
 * casts them into the parent, sets the layout and binding tags, and calls invalidateAll() to
 * request a rebind. executeBindings() then clears the single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class NoInternetBindingImpl extends NoInternetBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids take slots 1 and 2; slot 0 belongs to the root layout.
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.tv_connection_prob, 1);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.btn_try_again, 2);
    }
    /**
     * Starts at -1L and becomes 0x1 once the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    public NoInternetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private NoInternetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (btn_try_again) is passed first because the parent constructor takes the button
        // before the root layout and the slot 1 text view.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (LinearLayout) bindings[0],
                (TextView) bindings[1]);
        rootLayout.setTag("layout/layout_no_internet_0");
        // Storing the binding on the root view under the dataBinding id is what lets
        // DataBindingUtil.getBinding() find it.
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
        // Asks the framework for a binding pass, and that pass runs executeBindings().
        requestRebind();
    }

}
