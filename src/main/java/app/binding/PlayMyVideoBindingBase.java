package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base for the play-my-video layout binding. It exposes the player, its play and pause controls,
 * the back, share and delete buttons, the progress bar and the ad container, named as
 * PlayMyCreationVideoActivity reads them.
 */
public abstract class PlayMyVideoBindingBase extends ViewDataBinding {

    /**
     * The included no-internet binding. Subclasses call invalidateAll and hasPendingBindings on it
     * directly.
     */
    public final NoInternetBinding layoutNoInternet;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivPause;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View videoContainer;

    /**
     * Parameters are sorted by name, not by layout position, in the order PlayMyVideoBinding
     * passes them.
     */
    public PlayMyVideoBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout adLayout, PlayerView exoPlayerVideoDetail,
            ImageView ibBack, ImageView ibDelete, ImageView ibShare, ImageView ivPauseVideo,
            ImageView ivPlayVideo, AspectRatioFrameLayout layoutAspectView,
            NoInternetBinding layoutNoInternet, LinearLayout linSecond, LinearLayout linearAds,
            LinearLayout navigationBtn, ProgressBar progressBar, ProgressBar progressBarExoplayer,
            FrameLayout statusBar, View viewMain) {
        // _localFieldCount sets how many observable slots the base tracks. PlayMyVideoBinding
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = exoPlayerVideoDetail;
        this.ivBack = ibBack;
        this.ivDelete = ibDelete;
        this.ivShare = ibShare;
        this.ivPause = ivPauseVideo;
        this.ivPlay = ivPlayVideo;
        this.layoutNoInternet = layoutNoInternet;
        this.adContainer = linearAds;
        this.progressBar = progressBar;
        this.videoContainer = viewMain;
    }
}
