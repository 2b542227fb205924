/*
 * Looks up the template card's views once, at construction: mapBindings walks the root and fills a
 * three-slot array using the ids in VIEWS_WITH_IDS. The private constructor then casts slots 1 and
 * 2 into the thumbnail and title fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binds one template card of row_layout_video_list11: thumbnail and title. */
public class VideoListRowBinding extends ViewDataBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The root is slot 0, so three slots are mapped.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.iv_video_thumb, 1);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.text_video_title, 2);
    }

    public final ImageView ivVideoThumb;

    public final TextView textVideoTitle;

    public VideoListRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private VideoListRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as no value in this row is observed.
        super(bindingComponent, root, 0);
        // The casts rely on the layout's view types; a mismatch throws ClassCastException here.
        ivVideoThumb = (ImageView) bindings[1];
        textVideoTitle = (TextView) bindings[2];
    }
}
