/*
 * Abstract binding for an image-list row, holding final references to its parent card view, plus
 * icon and video image view. The constructor passes the component, root and local field count up
 * to ViewDataBinding, then stores the three views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageListRowBinding extends ViewDataBinding {

    public final CardView cvParentLayout;

    public final ImageView ivPlus;

    public final ImageView ivVideoImage;

    public ImageListRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvParentLayout, ImageView ivPlus, ImageView ivVideoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParentLayout = cvParentLayout;
        this.ivPlus = ivPlus;
        this.ivVideoImage = ivVideoImage;
    }
}
