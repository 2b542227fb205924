/*
 * Abstract binding for the export-progress layout that stores a circular progress bar and a linear
 * layout named llProgress. The constructor forwards the component, root and field count to
 * ViewDataBinding before assigning them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

public abstract class ExportVideoBinding extends ViewDataBinding {

    public final CircleProgressBar cpExportProgress;

    public final LinearLayout llProgress;

    public ExportVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgressBar cpExportProgress, LinearLayout llDimmer, LinearLayout llProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpExportProgress = cpExportProgress;
        this.llProgress = llProgress;
    }
}
