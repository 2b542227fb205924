/*
 * Keeps final references to six views of the video preview screen: the player view, the
 * ivPlayVideo image, the ads container, the player progress bar, the status bar and a plain View.
 * The constructor receives twenty views in the order VideoPreviewBinding passes them.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPreviewBindingBase extends ViewDataBinding {

    @NonNull
  public final PlayerView exoPlayerVideoDetail;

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
   * The order must match the caller exactly: in VideoPreviewBinding, slot 14 reaches ivPlayVideo
   * and slot 11 reaches progressBarExoplayer. A shift among the many ImageView parameters would
   * pick a different icon without any compile error.
   */
  public VideoPreviewBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adLayout, CardView cvView,
      PlayerView exoPlayerVideoDetail, ImageView ibBack,
      ImageView ibBackHome, ImageView ivFb, ImageView ivInsta,
      ImageView ivPauseVideo, ImageView ivPlayVideo, ImageView ivShare,
      ImageView ivWa, AspectRatioFrameLayout layoutAspectView, LinearLayout linearAds,
      RelativeLayout llAvialHeight, LinearLayout llVideoParent, ProgressBar progressBarExoplayer,
      FrameLayout statusBar, TextView textTitle, Toolbar toolbar, View viewMain) {
    super(_bindingComponent, _root, _localFieldCount);

    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.ivPlayVideo = ivPlayVideo;
    this.linearAds = linearAds;
    this.progressBarExoplayer = progressBarExoplayer;
    this.statusBar = statusBar;
    this.viewMain = viewMain;
  }
}
