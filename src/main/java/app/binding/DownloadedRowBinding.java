/*
 * Abstract binding for a downloaded-item row, keeping final references to its card view and its
 * delete, share and thumbnail image views. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding, then assigns the fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadedRowBinding extends ViewDataBinding {

    public final CardView cvDownloadedImages;

    public final ImageView ivDelete;

    public final ImageView ivDownloadedThumb;

    public final ImageView ivShare;

    public DownloadedRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvDownloadedImages, ImageView ivDelete, ImageView ivDownloadedThumb, ImageView ivPlayDownloadedThumb, ImageView ivShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvDownloadedImages = cvDownloadedImages;
        this.ivDelete = ivDelete;
        this.ivDownloadedThumb = ivDownloadedThumb;
        this.ivShare = ivShare;
    }
}
