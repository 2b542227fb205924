/*
 * Looks up the ad row's views once, at construction: mapBindings walks the root and fills a
 * three-slot array using the ids in VIEWS_WITH_IDS. The private constructor then casts slots 1 and
 * 2 into the public fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.databinding.DataBindingComponent;

/** Binds one ad slot of row_video_list_native_ad: the native ad view and its headline. */
public class NativeAdRowBinding extends ViewDataBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The root is slot 0, so three slots are mapped.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.native_ad_view, 1);
        VIEWS_WITH_IDS.put(com.melrorio.enjoy.jalvomex.R.id.ad_headline, 2);
    }

    public final NativeAdView nativeAdView;

    public final TextView adHeadline;

    public NativeAdRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private NativeAdRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this row is observed for changes.
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        nativeAdView = (NativeAdView) bindings[1];
        adHeadline = (TextView) bindings[2];
    }
}
