/*
 * Concrete downloaded-row binding. mapBindings() fills a six-slot array, with the root
 * LinearLayout in slot 0 and the five id-matched views in slots 1 to 5. The private constructor
 * casts those slots in the parent's argument order, tags the root view, and calls invalidateAll()
 * so a rebind gets requested. executeBindings() and hasPendingBindings() both work only on the
 * single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

public class DownloadedRowBindingImpl extends DownloadedRowBinding {

    /**
     * Each id maps to its slot in the bindings array; slot 0 stays free for the root layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.cv_downloaded_images, 1);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.iv_downloaded_thumb, 2);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.iv_play_downloaded_thumb, 3);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.iv_delete, 4);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.iv_share, 5);
    }
    /**
     * Begins as -1L with every bit set, and the constructor's invalidateAll() narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public DownloadedRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 6 covers the root plus the five ids listed in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private DownloadedRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example, slot 4
        // (iv_delete) is passed before slot 2 (iv_downloaded_thumb).
        super(bindingComponent, root, 0, (CardView) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // This tag is what DataBindingUtil.getBinding() reads to get this binding back from the
        // root view.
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
            // Only bit 0x1 is set, so hasPendingBindings() stays true until executeBindings() runs.
            dirtyFlags = 0x1L;
        }
        // requestRebind() asks the framework to schedule a binding pass, and that pass ends in
        // executeBindings().
        requestRebind();
    }

}
