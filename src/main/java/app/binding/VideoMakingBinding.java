/*
 * Binds an inflated video-making screen and keeps an export layout nested inside it in step. One
 * mapBindings pass fills eighteen slots. The private constructor casts them into
 * VideoMakingBindingBase, keeps slot 1, the FrameLayout hosting the include, as rootLayout, and
 * registers the included export binding from slot 2 as a child. The flag methods then set, test
 * and clear one dirty long under this object's lock and repeat each action on layoutExportVideo.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoMakingBinding extends VideoMakingBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the same eighteen slots passed to mapBindings. The include
        // entry says the view in slot 1 holds layout_export_video, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_export_video"},
            new int[] {2},
            new int[] {com.melrorio.enjoy.jalvomex.R.layout.layout_export_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.status_bar, 3);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.toolbar, 4);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ib_back, 5);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.btn_export_video, 6);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.llAvialHeight, 7);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ll_video_parent, 8);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.cv_view, 9);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.layout_aspect_view, 10);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.exo_player_video_detail, 11);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.progressBar_exoplayer, 12);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.view_main, 13);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.exo_thumb, 14);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.rv_image_list, 15);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ad_layout, 16);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.linearAds, 17);
    }

    /**
     * Unlike the other screens, the include host is kept as a field. Being final, it is assigned
     * exactly once, in the private constructor.
     */
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public VideoMakingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private VideoMakingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (id llAvialHeight) is cast to RelativeLayout while slot 8 is a LinearLayout, so
        // the layout's view classes must match these casts exactly or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[16] ,
            (TextView) bindings[6] ,
            (CardView) bindings[9] ,
            (PlayerView) bindings[11] ,
            (ImageView) bindings[14] ,
            (ImageView) bindings[5] ,
            (AspectRatioFrameLayout) bindings[10] ,
            (ExportVideoBinding) bindings[2] 
            , (LinearLayout) bindings[17] ,
            (RelativeLayout) bindings[7] ,
            (LinearLayout) bindings[8] ,
            (ProgressBar) bindings[12] ,
            (RecyclerView) bindings[15] ,
            (FrameLayout) bindings[3] ,
            (Toolbar) bindings[4] ,
            (View) bindings[13] 
        );
        // Makes the export binding's rebinding part of this binding's cycle. It needs the base
        // field, which is set in super.
        setContainedBinding(this.layoutExportVideo);


        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag("layout/activity_video_making_0");
        this.rootLayout = (FrameLayout) bindings[1];
        this.rootLayout.setTag("binding_1");
        root.setTag(com.melrorio.enjoy.jalvomex.R.id.dataBinding, this);
        // This is the last step, after every field and tag is set, because it touches
        // layoutExportVideo and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Flags are cleared before the child runs, so an invalidate that arrives during the
        // child's pass leaves this binding pending again instead of being lost.
        executeBindingsOn(layoutExportVideo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutExportVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        layoutExportVideo.invalidateAll();
        requestRebind();
    }

}
