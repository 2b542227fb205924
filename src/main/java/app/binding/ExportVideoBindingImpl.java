/*
 * Concrete export-progress binding. The views are mapped into three slots, cast into the parent
 * constructor's arguments, the layout tag and binding tag are set, and invalidateAll() marks it
 * dirty and requests a rebind. executeBindings() only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dinuscxj.progressbar.CircleProgressBar;

import androidx.databinding.DataBindingComponent;

public class ExportVideoBindingImpl extends ExportVideoBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // ll_progress goes to slot 1 and cp_export_progress to slot 2, while slot 0 holds the root
        // view.
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.ll_progress, 1);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.cp_export_progress, 2);
    }
    /**
     * All bits are set at first, and invalidateAll() in the constructor reduces the value to 0x1.
     */
    public long dirtyFlags = -1L;

    public ExportVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ExportVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by slot: slot 2 becomes cpExportProgress, slot 1 fills the second layout
        // argument, and slot 0, the root, fills the third argument, so llProgress refers to the
        // root layout.
        super(bindingComponent, root, 0, (CircleProgressBar) bindings[2],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[0]);
        llProgress.setTag("layout/layout_export_video_0");
        // Stores the binding on the root view under the dataBinding id so DataBindingUtil can look
        // it up.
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
            // This is the only flag this class sets, and it stays set until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
