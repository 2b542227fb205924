/*
 * Abstract binding for a category row that holds final references to the row's image view, root
 * linear layout and title text view. The constructor hands the binding component, root view and
 * local field count to ViewDataBinding, then stores the three views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryRowBinding extends ViewDataBinding {

    public final ImageView ivCat;

    public final LinearLayout rootLayout;

    public final TextView textCategoryTitle;

    public CategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCat, LinearLayout rootLayout, TextView textCategoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCat = ivCat;
        this.rootLayout = rootLayout;
        this.textCategoryTitle = textCategoryTitle;
    }
}
