package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melrorio.enjoy.jalvomex.R;

import app.binding.ContentHomeBindingBase;

import androidx.databinding.DataBindingComponent;

/** Binds the creations screen: its back arrow and the list of the included content_home. */
public class MyVideosCreationBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 0 is the root, 1 holds the include, 2 gets its binding and 3 is the back arrow.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[] {"content_home"}, new int[] {2}, new int[] {R.layout.content_home});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ib_back, 3);
    }

    public final ContentHomeBindingBase content;
    public final ImageView backButton;

    public MyVideosCreationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private MyVideosCreationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        content = (ContentHomeBindingBase) bindings[2];
        backButton = (ImageView) bindings[3];
        setContainedBinding(content);
        root.setTag(R.id.dataBinding, this);
    }
}
