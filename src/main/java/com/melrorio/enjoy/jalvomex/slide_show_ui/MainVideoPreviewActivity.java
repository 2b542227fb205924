/*
 * Plays one video file on a preview screen and offers ways to share it or go back home. The path
 * comes from the launching intent's "filePath" extra, read in onCreate or, if no video object came
 * out of the JSON extra, again in onStart; initPlayer then builds one player and gives it a
 * progressive source for that path. The lifecycle methods keep the player in step: onPause saves
 * the position and pauses, onStop and onDestroy release the player, and onResume rebuilds it and
 * seeks back to the saved position. A player listener shows and hides a loading spinner and seeks
 * to the start when the video ends. Taps on the main view play, pause or restart the video, and
 * back starts loading an interstitial ad.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.gson.Gson;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.SlideShowApps;
import com.melrorio.enjoy.jalvomex.model.ModelVideoList;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import java.io.File;
import java.util.Objects;

import app.binding.VideoPreviewBindingBase;

import util.DisplayUtils;
import handlers.PreviewInterstitialLoadCallback;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import androidx.databinding.DataBindingUtil;

public class MainVideoPreviewActivity extends AppCompatActivity {

	/**
	 * Generated view binding, set in onCreate; addBannerAd, initPlayer and setPlaying all read
	 * views from it, so it must be set before any of them run.
	 */
	public VideoPreviewBindingBase binding;

	/**
	 * Set to true on the first ready state and never cleared in the shown code; until then, taps
	 * on the main view do nothing.
	 */
	public boolean ready;
	/**
	 * Created once in onCreate and reused by every initPlayer call, so initPlayer can only build a
	 * source after onCreate has run.
	 */
	public DataSource.Factory dataSourceFactory;
	public SimpleExoPlayer player;
	public PlayerView playerView;
	/**
	 * True from onPause until onResume. The ready-state branch of the listener reads it, so a
	 * prepare that finishes while the screen is in the background still leaves playback paused.
	 */
	public boolean paused;
	/**
	 * Holds the position from the last pause and is handed to seekTo on the next play, so playback continues
	 * from where it stopped. Starts at 0.
	 */
	public long playbackPosition;
	/**
	 * A new dialog is made on each back press, and both ad callbacks dismiss it.
	 */
	public ProgressDialog progressDialog;

	public InterstitialAd interstitialAd;
	/**
	 * Dismissal closes the dialog and finishes the activity. Showing only closes the dialog and leaves
	 * the user on this screen.
	 */
	public FullScreenContentCallback adListener = new FullScreenContentCallback() {
		@Override
		public void onAdDismissedFullScreenContent() {
			progressDialog.dismiss();
			finish();
		}

		@Override
		public void onAdShowedFullScreenContent() {
			progressDialog.dismiss();
		}
	};
	public AdView adView;

	public String filePath = "";
	public ModelVideoList videoData;

	/**
	 * Does not call super, so back does not close the screen here. It shows a waiting dialog and
	 * starts an interstitial load, whose result goes to PreviewInterstitialLoadCallback together
	 * with this activity.
	 */
	@Override
	public void onBackPressed() {

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Ads Loading..please wait..");
		progressDialog.show();

		Bundle extras = new Bundle();
		extras.putString("npa", "1");

		AdRequest.Builder builder = new AdRequest.Builder();
		AdRequest adRequest = new AdRequest(builder);
		InterstitialAd.load(this, SlideShowApps.interstitialAdUnitId, adRequest,
				new PreviewInterstitialLoadCallback(this));
	}

	/**
	 * Order matters: the layout is bound first, then the banner is added while online, the data
	 * source factory is made, the extras are read, and playerView is taken from the binding before
	 * initPlayer uses it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);

		if (isNetworkAvailable()) {
			try {
				addBannerAd();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		dataSourceFactory = SlideShowApps.instance.createDataSourceFactory(null);

		// Without extras, the fields keep their defaults and onStart tries the read again.
		if (getIntent().getExtras() != null) {
			// Gson returns null for a null JSON string, which leaves videoData null and makes
			// onStart repeat this read.
			videoData = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
			filePath = getIntent().getStringExtra("filePath");
			getIntent().getStringExtra("fileName");
		}
		playerView = binding.exoPlayerVideoDetail;
		// player is still null here, so release() throws and the exception is swallowed.
		releasePlayer();
		initPlayer();
	}

	/**
	 * Returns early when linearAds already has a child, so repeated calls add at most one banner.
	 */
	public final void addBannerAd() {
		if (isNetworkAvailable()) {
			if (isNetworkAvailable()) {
				if (binding.linearAds.getChildCount() > 0) {
					return;
				} else {
					adView = new AdView(MainVideoPreviewActivity.this);
					DisplayMetrics displayMetrics;
					if (Build.VERSION.SDK_INT >= 30) {
						displayMetrics = DisplayUtils.getDisplayMetrics(getDisplay());
					} else {
						displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
					}
					// The anchored banner width is in dp, worked out as pixels divided by density:
					// 1080 px at density 2.75 gives 392.7, and the cast truncates it to 392.
					float widthPixels = (float) displayMetrics.widthPixels;
					float density = displayMetrics.density;
					adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
							MainVideoPreviewActivity.this, (int) (widthPixels / density)));
					adView.setAdUnitId(SlideShowApps.bannerAdUnitId);
					AdRequest.Builder builder = new AdRequest.Builder();
					AdRequest adRequest = new AdRequest(builder);
					// The view is attached to the layout before the request is loaded into it.
					binding.linearAds.addView(adView);
					adView.loadAd(adRequest);
				}
			}
		}
	}

	/**
	 * The player, click handler and listener are built only while player is null. The media source
	 * from filePath is rebuilt and handed to setMediaSource and prepare on every call. filePath must be non-null
	 * or Uri.parse throws.
	 */
	public final void initPlayer() {
		final SimpleExoPlayer player;
		if (this.player == null) {
			// The new player goes into both the field and the local, so the listeners below and
			// the code after this block use the same instance.
			player = this.player = new SimpleExoPlayer.Builder(this).build();
			this.playerView.setPlayer(player);
			this.playerView.setBackgroundColor(Color.BLACK);
			// The built-in controls are hidden; ivPlayVideo is the only play/pause indicator, and
			// setPlaying shows or hides it.
			this.playerView.setUseController(false);
			this.binding.ivPlayVideo.setVisibility(View.VISIBLE);
			this.binding.viewMain.setOnClickListener(new View.OnClickListener() {
				@Override
				@SuppressLint("WrongConstant")
				public void onClick(View view) {
					MainVideoPreviewActivity activity = MainVideoPreviewActivity.this;
					if (activity.ready) {
						// When the state is 4 (ended), the tap hides the icon and seeks to 0 instead
						// of toggling. Otherwise it flips the play-when-ready state.
						if (activity.player.getPlaybackState() == 4) {
							MainVideoPreviewActivity.this.binding.ivPlayVideo.setVisibility(View.GONE);
							MainVideoPreviewActivity.this.player.seekTo(0);
							return;
						}
						MainVideoPreviewActivity.this.setPlaying(!MainVideoPreviewActivity.this.player.getPlayWhenReady());
					}
				}
			});
			// Only onPlayerStateChanged has a body; all the other overrides do nothing.
			player.addListener(new Player.EventListener() {

				@Override
				public void F(boolean playWhenReady) {
				}

				@Override
				public void onPlayerError(ExoPlaybackException error) {
				}

				@Override
				public void onTimelineChanged(Timeline timeline, int reason) {
				}

				@Override
				public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
				}

				@Override
				public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
				}

				@Override
				public void Y(boolean isPlaying) {
				}

				@Override
				public void onSeekProcessed() {
				}

				@Override
				public void d(int repeatMode) {
				}

				@Override
				public void g(boolean isPlaying) {
				}

				@Override
				public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
				}

				@Override
				public void l(int state) {
				}

				@Override
				public void p(int reason) {
				}

				// The states are the library's player states: 1 idle, 2 buffering, 3 ready, 4
				// ended.
				@Override
				public void onPlayerStateChanged(boolean playWhenReady, int state) {
					if (state == 1) {
						MainVideoPreviewActivity.this.playerView.setBackgroundColor(Color.BLACK);
						MainVideoPreviewActivity.this.binding.progressBarExoplayer.setVisibility(View.GONE);
					} else if (state == 2) {
						MainVideoPreviewActivity.this.binding.progressBarExoplayer.setVisibility(View.VISIBLE);
					} else if (state == 3) {
						MainVideoPreviewActivity.this.binding.progressBarExoplayer.setVisibility(View.GONE);
						// Only from this point do taps on viewMain start toggling playback.
						MainVideoPreviewActivity.this.ready = true;
						MainVideoPreviewActivity.this.playerView.setBackgroundColor(Color.BLACK);
						MainVideoPreviewActivity activity = MainVideoPreviewActivity.this;
						if (activity.paused) {
							activity.setPlaying(false);
						}
					} else if (state == 4) {
						MainVideoPreviewActivity.this.binding.progressBarExoplayer.setVisibility(View.GONE);
						// The same seek to 0 that a tap makes at the end.
						MainVideoPreviewActivity.this.player.seekTo(0);
					}
				}

			});
		}
		// A new source is built on each call, even when the player is reused, and setMediaSource
		// replaces the previous one before prepare starts loading again.
		MediaItem mediaItem = MediaItem.fromUri(Uri.parse(this.filePath));
		DataSource.Factory factory = this.dataSourceFactory;
		DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
		DefaultDrmSessionManagerProvider drmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
		DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
		ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, factory, extractorsFactory, drmSessionManagerProvider.get(mediaItem), loadErrorHandlingPolicy, 1024 * 1024);
		this.player.setMediaSource(mediaSource);
		this.player.prepare();
	}

	/**
	 * Catches everything, including the NullPointerException when no player exists yet. The
	 * released player is cleared, so the next initPlayer builds a new one.
	 */
	public final void releasePlayer() {
		try {
			this.player.release();
			this.player = null;
		} catch (Exception e) {
		}
	}

	/**
	 * Every click first pauses through setPlaying(false), which saves the position, and then
	 * branches on the view id; an id with no case only pauses. The pause branch needs a live
	 * player.
	 */
	@SuppressLint("WrongConstant")
	public void handleClick(View view) {
		// FileProvider.getUriForFile throws IllegalArgumentException when no provider with this
		// authority covers the file, so the sharing cases depend on that declaration.
		String authority = getApplicationContext().getPackageName() + ".provider";
		setPlaying(false);
		switch (view.getId()) {
			case R.id.ib_back:
				onBackPressed();
				break;
			case R.id.ib_back_home:
				Intent intent = new Intent(MainVideoPreviewActivity.this, MainVideoDataActivity.class);
				// An existing MainVideoDataActivity is brought forward with the activities above
				// it cleared.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				// The preview screen is closed after the home screen is started, so it is not left
				// behind on the back stack.
				finish();
				break;
			case R.id.iv_fb:
				Intent intent2 = new Intent("android.intent.action.SEND");
				intent2.setType("video/*");
				File file = new File(this.filePath).getAbsoluteFile();
				intent2.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, authority, file));
				intent2.putExtra("android.intent.extra.TITLE", "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
				intent2.setPackage("com.facebook.katana");
				// The receiving app may read the content URI.
				intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				// There are two checks with the same toast: the package lookup, and an
				// ActivityNotFoundException if the chooser cannot be started.
				if (isAppInstalled("com.facebook.katana")) {
					try {
						startActivity(Intent.createChooser(intent2, "Share Video..."));
					} catch (ActivityNotFoundException e) {
						Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.iv_insta:
				Intent intent3 = new Intent("android.intent.action.SEND");
				intent3.setType("video/*");
				intent3.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, authority, new File(this.filePath).getAbsoluteFile()));
				intent3.putExtra("android.intent.extra.TITLE", "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
				intent3.setPackage("com.instagram.android");
				intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				if (isAppInstalled("com.instagram.android")) {
					try {
						startActivity(Intent.createChooser(intent3, "Share Video..."));
					} catch (ActivityNotFoundException e) {
						Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.iv_share:
				// Everything here, including getUriForFile, is inside the try, so any failure ends
				// the case with no message. This is the only case that does not restrict the
				// intent to one package.
				try {
					Intent intent4 = new Intent("android.intent.action.SEND");
					intent4.setType("video/*");
					intent4.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, authority, new File(this.filePath).getAbsoluteFile()));
					intent4.putExtra("android.intent.extra.TEXT", "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
					intent4.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					startActivity(Intent.createChooser(intent4, "Share Your Video!"));
					break;
				} catch (Exception ignored) {
					break;
				}
			case R.id.iv_wa:
				Intent intent5 = new Intent("android.intent.action.SEND");
				intent5.setType("video/*");
				intent5.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, authority, new File(this.filePath).getAbsoluteFile()));
				intent5.putExtra("android.intent.extra.TEXT", "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
				intent5.setPackage("com.whatsapp");
				intent5.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				if (isAppInstalled("com.whatsapp")) {
					try {
						startActivity(Intent.createChooser(intent5, "Share Video..."));
					} catch (ActivityNotFoundException e) {
						Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	/**
	 * After onStop the player is already null, so this second release falls into releasePlayer's
	 * catch.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		releasePlayer();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	/**
	 * The position is saved here, before onStop releases the player, so it lasts across the
	 * release.
	 */
	@Override
	public void onPause() {
		super.onPause();
		this.paused = true;
		setPlaying(false);
	}

	/**
	 * Example: the video is paused at 12,000 ms in onPause, and onStop releases the player; on
	 * return, initPlayer builds a new one and setPlaying(true) seeks to 12,000 ms and resumes.
	 */
	@Override
	public void onResume() {
		super.onResume();
		initPlayer();
		this.paused = false;
		setPlaying(true);
	}

	/**
	 * Does anything only while videoData is still null; then it re-reads the extras and builds the
	 * player before onResume does.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (this.videoData == null) {
			this.videoData = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
			this.filePath = getIntent().getStringExtra("filePath");
			getIntent().getStringExtra("fileName");
			initPlayer();
		}
	}

	/**
	 * Releasing here means onResume always finds a null player after the screen was hidden, and
	 * builds a new one.
	 */
	@Override
	public void onStop() {
		super.onStop();
		releasePlayer();
	}

	/**
	 * Returns true when the package manager finds the named package, and false only on
	 * NameNotFoundException.
	 */
	@SuppressLint("WrongConstant")
	public final boolean isAppInstalled(String str) {
		try {
			getPackageManager().getPackageInfo(str, 1);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * getActiveNetworkInfo returns null when there is no active network; the NullPointerException
	 * that follows is caught and gives false.
	 */
	public final boolean isNetworkAvailable() {
		try {
			return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * The play branch is wrapped in a try, so it does nothing when there is no player. The pause
	 * branch is not wrapped and needs player to be non-null. Play seeks to the saved
	 * playbackPosition and hides the play icon; pause stores getCurrentPosition() and shows the
	 * icon.
	 */
	public final void setPlaying(boolean play) {
		if (play) {
			try {
				this.player.seekTo(this.playbackPosition);
				this.player.setPlayWhenReady(true);
				this.player.getPlaybackState();
				VideoPreviewBindingBase videoPreviewBinding = this.binding;
				Objects.requireNonNull(videoPreviewBinding);
				videoPreviewBinding.ivPlayVideo.setVisibility(View.GONE);
			} catch (Exception ignored) {
			}
		} else {
			this.playbackPosition = this.player.getCurrentPosition();
			this.player.setPlayWhenReady(false);
			this.player.getPlaybackState();
			VideoPreviewBindingBase videoPreviewBinding2 = this.binding;
			Objects.requireNonNull(videoPreviewBinding2);
			videoPreviewBinding2.ivPlayVideo.setVisibility(View.VISIBLE);
		}
	}
}
