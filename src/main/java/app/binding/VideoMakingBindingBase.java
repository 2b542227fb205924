/*
 * Holds final references to the video-making screen's views and to its nested export binding. The
 * constructor takes fifteen views plus that binding, in the order VideoMakingBinding supplies
 * them. It keeps the nine views declared here: the export TextView, the player view, the exoThumb
 * image, the back button, the ads container, the player progress bar, the image list, the status
 * bar and a plain View.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoMakingBindingBase extends ViewDataBinding {

    public final ExportVideoBinding layoutExportVideo;
  @NonNull
  public final TextView btnExportVideo;
  @NonNull
  public final PlayerView exoPlayerVideoDetail;
  @NonNull
  public final ImageView exoThumb;
  @NonNull
  public final ImageView ibBack;
  @NonNull
  public final LinearLayout linearAds;
  @NonNull
  public final ProgressBar progressBarExoplayer;
  @NonNull
  public final RecyclerView rvImageList;
  @NonNull
  public final FrameLayout statusBar;
  @NonNull
  public final View viewMain;

  /**
   * Position decides the wiring for same-typed pairs such as adLayout and llAvialHeight (both
   * RelativeLayout) or exoThumb and ibBack (both ImageView); in VideoMakingBinding these receive
   * slots 16 and 7, and slots 14 and 5.
   */
  public VideoMakingBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adLayout, TextView btnExportVideo,
      CardView cvView, PlayerView exoPlayerVideoDetail, ImageView exoThumb,
      ImageView ibBack, AspectRatioFrameLayout layoutAspectView,
      ExportVideoBinding layoutExportVideo, LinearLayout linearAds, RelativeLayout llAvialHeight,
      LinearLayout llVideoParent, ProgressBar progressBarExoplayer, RecyclerView rvImageList,
      FrameLayout statusBar, Toolbar toolbar, View viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExportVideo = btnExportVideo;
    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.exoThumb = exoThumb;
    this.ibBack = ibBack;
        this.layoutExportVideo = layoutExportVideo;
    this.linearAds = linearAds;
    this.progressBarExoplayer = progressBarExoplayer;
    this.rvImageList = rvImageList;
    this.statusBar = statusBar;
    this.viewMain = viewMain;
  }
}
