/*
 * Keeps final references to the views of the home content area: two nested layout bindings, a top
 * and a bottom LinearLayout and ProgressBar, a RecyclerView and a SwipeRefreshLayout.
 * CategoryDataBinding reaches an instance through its contentHome field and forwards invalidation,
 * pending checks and rebinding to it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ContentHomeBindingBase extends ViewDataBinding {

    public final NoCreationsBinding includedLayout;

  public final NoInternetBinding layoutNoInternet;

  
  @NonNull
  public final LinearLayout linearTop;
    @NonNull
  public final LinearLayout linearBottom;

  
  @NonNull
  public final ProgressBar progressTop;
    @NonNull
  public final ProgressBar progressBottom;

  
  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Arguments pair up by position, not by type: linearTop and linearBottom, and progressTop and
   * progressBottom, are each two views of one type. A caller must keep this order, or the top and
   * bottom views trade places without any compile error.
   */
  public ContentHomeBindingBase(Object _bindingComponent, View _root,
                                   int _localFieldCount, RelativeLayout contentLayout, FloatingActionButton fabRecord,
                                   NoCreationsBinding includedLayout, NoInternetBinding layoutNoInternet, LinearLayout linearTop,
                                   LinearLayout linearBottom, ProgressBar progressTop, ProgressBar progressBottom,
                                   RecyclerView recyclerContent, SwipeRefreshLayout swipeRefresh, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);

      this.includedLayout = includedLayout;

      this.layoutNoInternet = layoutNoInternet;

    this.linearTop = linearTop;
      this.linearBottom = linearBottom;

      this.progressTop = progressTop;
      this.progressBottom = progressBottom;

    this.recyclerContent = recyclerContent;

    this.swipeRefresh = swipeRefresh;

  }
}
