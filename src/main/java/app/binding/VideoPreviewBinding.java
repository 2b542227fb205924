/*
 * Binds an inflated video preview screen that has no included layouts and no nested binding.
 * mapBindings fills twenty-one slots from the id table alone, the private constructor casts them
 * into VideoPreviewBindingBase, and the root is tagged so the binding can be looked up from it.
 * The dirty-flag methods only set, test and clear a single long under this object's lock, and
 * executeBindings does nothing beyond clearing it.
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

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoPreviewBinding extends VideoPreviewBindingBase  {

    /**
     * Maps each view id to its slot. A view whose id is missing from the layout leaves its slot
     * null, and the base constructor stores that null without a check.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.status_bar, 1);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.toolbar, 2);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.text_title, 3);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ib_back, 4);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ib_back_home, 5);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.llAvialHeight, 6);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ll_video_parent, 7);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.cv_view, 8);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.layout_aspect_view, 9);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.exo_player_video_detail, 10);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.progressBar_exoplayer, 11);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.view_main, 12);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.iv_pause_video, 13);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.iv_play_video, 14);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.iv_wa, 15);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.iv_fb, 16);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.iv_insta, 17);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.iv_share, 18);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.ad_layout, 19);
        sViewsWithIds.put(com.melrorio.enjoy.jalvomex.R.id.linearAds, 20);
    }

    public long mDirtyFlags = -1L;

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // null takes the place of the include table because this layout has none. The 21 slots
        // cover the root at 0 plus the ids in slots 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight ImageViews arrive in a row, from slots 4, 5, 16, 17, 13, 14, 18 and 15, so
        // reordering them would still compile but would swap buttons.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[19] ,
            (CardView) bindings[8] ,
            (PlayerView) bindings[10] ,
            (ImageView) bindings[4] ,
            (ImageView) bindings[5] ,
            (ImageView) bindings[16] ,
            (ImageView) bindings[17] ,
            (ImageView) bindings[13] ,
            (ImageView) bindings[14] ,
            (ImageView) bindings[18] ,
            (ImageView) bindings[15] ,
            (AspectRatioFrameLayout) bindings[9] ,
            (LinearLayout) bindings[20] ,
            (RelativeLayout) bindings[6] ,
            (LinearLayout) bindings[7] ,
            (ProgressBar) bindings[11] ,
            (FrameLayout) bindings[1] ,
            (TextView) bindings[3] ,
            (Toolbar) bindings[2] ,
            (View) bindings[12] );

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag("layout/activity_video_preview_0");
        // Stores this binding on the root under the dataBinding id key, so it can be fetched again
        // from that view.
        root.setTag(com.melrorio.enjoy.jalvomex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind here; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no child binding, a single nonzero value is enough to mark the screen pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
