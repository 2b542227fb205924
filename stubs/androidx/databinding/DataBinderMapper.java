/* Stand-in for AndroidX Data Binding's DataBinderMapper: maps layouts to bindings. */
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {

    /** The mappers of the libraries this module depends on. */
    public abstract List<DataBinderMapper> collectDependencies();

    /** The binding for a view inflated from the given layout, or null when the layout is not mapped here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding for a merge layout inflated into several views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);
}
