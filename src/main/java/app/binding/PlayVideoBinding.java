/*
 * Binds an inflated video detail screen whose root is a RelativeLayout. mapBindings fills
 * seventeen slots from the include table and the id table, and the private constructor casts them
 * into PlayVideoBindingBase in its parameter order. The binding of the included no-internet
 * layout, in slot 2, is made a child. invalidateAll, hasPendingBindings and executeBindings each
 * pair this object's dirty flag with a call on that child.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public class PlayVideoBinding extends PlayVideoBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 is the include host, 2 is the included binding, and 3
        // to 16 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_internet"},
            new int[] {2},
            new int[] {com.melrorio.enjoy.jalvomex.R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.status_bar, 3);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.layout_aspect_view, 4);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.exo_player_video_detail, 5);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.progressBar_exoplayer, 6);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.view_main, 7);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.iv_pause_video, 8);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.iv_play_video, 9);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ib_back, 10);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.btn_create_video, 11);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.lin_second, 12);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.progressBar, 13);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.native_ad_container, 14);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ad_layout, 15);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.linearAds, 16);
    }

    public long mDirtyFlags = -1L;

    public PlayVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PlayVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same-typed views depend on position: slot 6 goes to progressBarExoplayer and slot 13 to
        // progressBar. Slots 12, 16 and 14 fill linSecond, linearAds and nativeAdContainer, in
        // that order.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[15] ,
            (TextView) bindings[11] ,
            (PlayerView) bindings[5] ,
            (ImageView) bindings[10] ,
            (ImageView) bindings[8] ,
            (ImageView) bindings[9] ,
            (AspectRatioFrameLayout) bindings[4] ,
            (NoInternetBinding) bindings[2] 
            , (LinearLayout) bindings[12] ,
            (LinearLayout) bindings[16] ,
            (LinearLayout) bindings[14] ,
            (ProgressBar) bindings[13] ,
            (ProgressBar) bindings[6] ,
            (FrameLayout) bindings[3] ,
            (View) bindings[7] 
        );
        setContainedBinding(this.layoutNoInternet);


        // Slot 0 and slot 1 are both RelativeLayouts in this layout, so these casts differ from
        // the play-my-video screen, whose root is a LinearLayout.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag("layout/activity_play_video_0");
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        relativeLayout1.setTag("binding_1");
        root.setTag(com.melrorio.enjoy.jalvomex.R.id.dataBinding, this);
        // invalidateAll calls layoutNoInternet.invalidateAll(), so the include must be present in
        // the layout or this line throws NullPointerException.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutNoInternet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, which covers both the initial -1 and the 2 set
            // by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only in the no-internet layout still makes this binding report that it
        // has work to do.
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

}
