/*
 * Holds final references to the views of the category screen and to its nested content binding,
 * all filled once by the constructor after ViewDataBinding has set up the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryDataBindingBase extends ViewDataBinding {

    public final ContentHomeBindingBase contentHome;
  @NonNull
  public final ImageView ibBack;
  @NonNull
  public final ImageView ibFilter;
  @NonNull
  public final FrameLayout statusBar;
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final Toolbar toolbar;

  /**
   * Several arguments share a type, so a caller that swaps ibBack and ibFilter still compiles but
   * wires the wrong views; CategoryDataBinding passes slot 5 to ibBack and slot 7 to ibFilter.
   */
  public CategoryDataBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ContentHomeBindingBase contentHome, ImageView ibBack,
      ImageView ibFilter, FrameLayout statusBar, TextView textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ibFilter = ibFilter;
    this.statusBar = statusBar;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
        this.contentHome = contentHome;
  }
}
