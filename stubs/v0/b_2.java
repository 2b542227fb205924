/* Stand-in for AndroidX Data Binding's DataBinderMapper (scrambled name v0.b_2): maps layouts to bindings. */
package v0;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b_2 {

    /** The mappers of the libraries this module depends on. */
    public abstract List<b_2> a();

    /** The binding for a view inflated from the given layout, or null when the layout is not mapped here. */
    public abstract ViewDataBinding b(c_2 component, View view, int layoutId);

    /** The binding for a merge layout inflated into several views. */
    public abstract ViewDataBinding c(c_2 component, View[] views, int layoutId);
}
