/*
 * Stores final references to ten parts of a video detail screen: the nested no-internet binding,
 * the player view and its progress bar, the back, pause and play ImageViews, a create TextView, an
 * ads container, a status bar and a plain View. The constructor receives fourteen views plus the
 * nested binding, in the order PlayVideoBinding passes them. It keeps these references after
 * ViewDataBinding has set up the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayVideoBindingBase extends ViewDataBinding {

    public final NoInternetBinding layoutNoInternet;
  @NonNull
  public final TextView btnCreateVideo;
  @NonNull
  public final PlayerView exoPlayerVideoDetail;
  @NonNull
  public final ImageView ibBack;
  @NonNull
  public final ImageView ivPauseVideo;
  @NonNull
  public final ImageView ivPlayVideo;
  @NonNull
  public final LinearLayout linearAds;
  @NonNull
  public final ProgressBar progressBarExoplayer;
  @NonNull
  public final FrameLayout statusBar;
  @NonNull
  public final View viewMain;

  /**
   * Callers must keep this order: the three ImageViews, the three LinearLayouts and the two
   * ProgressBars would accept each other's views without a compile error.
   */
  public PlayVideoBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adLayout, TextView btnCreateVideo,
      PlayerView exoPlayerVideoDetail, ImageView ibBack, ImageView ivPauseVideo,
      ImageView ivPlayVideo, AspectRatioFrameLayout layoutAspectView,
      NoInternetBinding layoutNoInternet, LinearLayout linSecond, LinearLayout linearAds,
      LinearLayout nativeAdContainer, ProgressBar progressBar, ProgressBar progressBarExoplayer,
      FrameLayout statusBar, View viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateVideo = btnCreateVideo;
    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.ibBack = ibBack;
    this.ivPauseVideo = ivPauseVideo;
    this.ivPlayVideo = ivPlayVideo;
        this.layoutNoInternet = layoutNoInternet;
    this.linearAds = linearAds;
    this.progressBarExoplayer = progressBarExoplayer;
    this.statusBar = statusBar;
    this.viewMain = viewMain;
  }
}
