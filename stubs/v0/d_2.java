/* Stand-in for AndroidX Data Binding's DataBindingUtil (scrambled name v0.d_2): sets an activity's bound content view. */
package v0;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.melrorio.enjoy.jalvomex.DataBinderMapperImpl;

public class d_2 {

    /** Sets the layout as the activity's content and binds its root through the app's mapper. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T d(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) new DataBinderMapperImpl().b(null, content.getChildAt(0), layoutId);
    }
}
