/*
 * Concrete image-list row binding. The public constructor maps a four-slot array from the view
 * tree, and the private one casts those slots into the parent's fields, tags the root layout and
 * root view, and calls invalidateAll(). After that, the dirty flag stays set until
 * executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

public class ImageListRowBindingImpl extends ImageListRowBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Ids take slots 1 to 3, and slot 0 is reserved for the root LinearLayout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.cv_parent_layout, 1);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.iv_video_image, 2);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.iv_plus, 3);
    }
    /**
     * Holds -1L until the constructor's invalidateAll() call sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ImageListRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ImageListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 3 (iv_plus) is passed before slot 2
        // (iv_video_image).
        super(bindingComponent, root, 0, (CardView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag("layout/row_layout_image_list_0");
        // With this tag on the root view, DataBindingUtil.getBinding() returns this instance for
        // the view.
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
        // Schedules a binding pass, which later runs executeBindings() and clears the flag.
        requestRebind();
    }

}
