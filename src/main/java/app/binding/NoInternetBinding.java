/*
 * Abstract binding for the no-internet layout, storing the try-again text view and the root linear
 * layout as final fields once ViewDataBinding has been constructed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoInternetBinding extends ViewDataBinding {

    public final TextView btnTryAgain;

    public final LinearLayout rootLayout;

    public NoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnTryAgain,
                             LinearLayout rootLayout, TextView connectionProblem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryAgain = btnTryAgain;
        this.rootLayout = rootLayout;
    }
}
