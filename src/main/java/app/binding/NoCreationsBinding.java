/*
 * Abstract binding for the empty-creations layout, keeping the start-creating text view and the
 * root linear layout as final fields set by the constructor after ViewDataBinding is initialised.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoCreationsBinding extends ViewDataBinding {

    public final TextView btnStartCreating;

    public final LinearLayout rootLayout;

    public NoCreationsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStartCreating, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartCreating = btnStartCreating;
        this.rootLayout = rootLayout;
    }
}
