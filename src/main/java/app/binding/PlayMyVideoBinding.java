/*
 * Binds an inflated video playback screen: one scan of the root fills an eighteen-slot array,
 * which the private constructor casts into the base class fields in that class's parameter order.
 * Slot 2 carries the nested binding of the included no-internet layout, and it becomes this
 * binding's child. The dirty-flag methods keep one long under this object's lock and forward each
 * invalidate, pending check and rebind to that child, so both refresh together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public class PlayMyVideoBinding extends PlayMyVideoBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root LinearLayout, 1 is the RelativeLayout that hosts the
        // include, 2 is the included binding, and 3 to 17 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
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
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ib_share, 11);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ib_delete, 12);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.lin_second, 13);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.progressBar, 14);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ad_layout, 15);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.linearAds, 16);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.navigation_btn, 17);
    }

    /**
     * Starts with all bits set, so the object already reports pending work before the
     * constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    public PlayMyVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PlayMyVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 15 (id
        // ad_layout) comes first, and slot 12 is passed before slot 11. Each cast must match the
        // inflated view's class, or construction fails with ClassCastException.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[15] ,
            (PlayerView) bindings[5] ,
            (ImageView) bindings[10] ,
            (ImageView) bindings[12] ,
            (ImageView) bindings[11] ,
            (ImageView) bindings[8] ,
            (ImageView) bindings[9] ,
            (AspectRatioFrameLayout) bindings[4] ,
            (NoInternetBinding) bindings[2] 
            , (LinearLayout) bindings[13] ,
            (LinearLayout) bindings[16] ,
            (LinearLayout) bindings[17] ,
            (ProgressBar) bindings[14] ,
            (ProgressBar) bindings[6] ,
            (FrameLayout) bindings[3] ,
            (View) bindings[7] 
        );
        // Makes the no-internet binding a child of this one. layoutNoInternet is read from the
        // base field, so this line must follow the super call.
        setContainedBinding(this.layoutNoInternet);


        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag("layout/activity_play_my_video_0");
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        relativeLayout.setTag("binding_1");
        root.setTag(com.melrorio.enjoy.jalvomex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps the 64-bit flag write whole against a concurrent hasPendingBindings or
        // invalidateAll on another thread.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutNoInternet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // requestRebind runs outside the lock and lets the library schedule a later
        // executeBindings.
        requestRebind();
    }

}
