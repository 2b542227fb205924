/* Stand-in for AndroidX Data Binding's DataBindingUtil: sets an activity's bound content view. */
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

import com.melrorio.enjoy.jalvomex.DataBinderMapperImpl;

public class DataBindingUtil {

    /** Sets the layout as the activity's content and binds its root through the app's mapper. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) new DataBinderMapperImpl().getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
