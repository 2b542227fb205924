/*
 * Plays one saved video file whose path arrives in the launching intent, and lets the user pause,
 * share or delete it, with a banner ad and a back-press interstitial around it. The path is turned
 * into a content URI through the app's FileProvider authority, and the player, the share intent
 * and the delete call all use that URI. initPlayer builds the player and releasePlayer tears it
 * down across the lifecycle callbacks. playbackPosition and isPlaybackReady are shared by the
 * player listener, the tap handler and setPlayback. Back navigation loads an interstitial, and
 * adListener closes the screen once that ad is dismissed.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import callbacks.DeleteRequestCallback;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.SlideShowApps;

import app.binding.PlayMyVideoBindingBase;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import handlers.AdLoadHandler;
import util.DisplayUtils;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.DataBindingUtil;

public class PlayMyCreationVideoActivity extends AppCompatActivity
{

    public PlayMyVideoBindingBase binding;
    public String                    videoFilePath;
    /**
     * Lets onResume skip rebuilding the player on the first resume, because onCreate has already
     * built and prepared it.
     */
    public boolean                   isFirstResume = true;
    /**
     * Registered while the activity is being constructed, since the Activity Result API needs
     * registration before the activity starts. The result of the system delete-permission dialog
     * goes to DeleteRequestCallback.
     */
    public ActivityResultLauncher<IntentSenderRequest> deleteRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new DeleteRequestCallback(PlayMyCreationVideoActivity.this));
    /**
     * Set once the player first reaches the ready state. Until then, taps on the video container
     * do nothing.
     */
    public boolean isPlaybackReady;
    public SimpleExoPlayer                        player;
    public PlayerView                  playerView;
    public DataSource.Factory                     dataSourceFactory;
    /**
     * Position in milliseconds, saved when pausing or releasing and sought back to by
     * setPlayback(true). It is reset to 0 when playback ends.
     */
    public long                        playbackPosition;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Serves as both the flags mask and the flag values of the intent sender request, so no intent
     * flags are changed.
     */
    public static final int DEFAULT_FLAG = 0x0;
    /**
     * Created in onBackPressed and dismissed by adListener, which relies on it already existing.
     */
    public ProgressDialog progressDialog;

    /**
     * Does not call the superclass, so pressing back or the back icon does not close the screen
     * here. It shows a loading dialog and requests an interstitial, handing the load result to
     * AdLoadHandler.
     */
    @Override
    public void onBackPressed() {
        progressDialog = new ProgressDialog(PlayMyCreationVideoActivity.this);
        progressDialog.setMessage("Ads Loading..please wait..");
        progressDialog.show();
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        AdRequest adRequest =  new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, SlideShowApps.interstitialAdUnitId, adRequest, new AdLoadHandler(this));
    }

    /**
     * Order matters here. The binding must exist before loadAd reads the ad container, and
     * dataSourceFactory and videoFilePath must be set before initPlayer builds the media source
     * from them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_my_video);
        // Banner errors are caught so that a problem with ads does not stop the player from being
        // set up.
        if(isNetworkAvailable()){
            try {
                loadAd();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        dataSourceFactory = SlideShowApps.instance.createDataSourceFactory(null);
        if(getIntent().getExtras()!=null)
        {
            videoFilePath = getIntent().getStringExtra("videoFilePath");
        }
        playerView = binding.playerView;
        initPlayer();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Retry hides the no-connection layout, shows the spinner and calls initPlayer again. If a
        // player already exists it is kept, and only a fresh media source is set and prepared.
        binding.layoutNoInternet.btnTryAgain.setOnClickListener(v -> {
            binding.layoutNoInternet.rootLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            initPlayer();
        });
        binding.ivDelete.setOnClickListener(v -> {
            // Pauses first so the video does not keep playing behind the confirmation dialog.
            setPlayback(false);
            Dialog dialog = new Dialog(PlayMyCreationVideoActivity.this);
            dialog.setContentView(R.layout.dialog_delete_video);
            dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    String packageName     = getApplicationContext().getPackageName();
                    // Builds the same content URI the player uses, from the FileProvider authority
                    // formed from the package name plus ".provider".
                    Uri    outputFileUri   = FileProvider.getUriForFile(PlayMyCreationVideoActivity.this, packageName + ".provider", new File(videoFilePath));
                    PendingIntent permissionIntent;
                    final ContentResolver contentResolver = getContentResolver();
                    try {
                        contentResolver.delete(outputFileUri, null, null);
                        Toast.makeText(PlayMyCreationVideoActivity.this, "deleted", Toast.LENGTH_SHORT).show();
                    }
                    catch (SecurityException securityException) {
                        // Direct deletion was refused: ask the user for permission instead
                        if (Build.VERSION.SDK_INT >= 30) {
                            // From API 30, a delete request can be built for a list of URIs, here
                            // holding just this one.
                            List<Uri> uriList = new ArrayList<>();
                            uriList.add(outputFileUri);
                            permissionIntent = MediaStore.createDeleteRequest(contentResolver,uriList) ;
                        } else if (Build.VERSION.SDK_INT >= 29 && securityException instanceof RecoverableSecurityException) {
                            permissionIntent = ((RecoverableSecurityException) securityException).getUserAction().getActionIntent();
                        } else {
                            permissionIntent = null;
                        }
                        if (permissionIntent != null) {
                            IntentSender    intentSender = permissionIntent.getIntentSender();
                            // Wraps the system permission UI so the launcher can start it and
                            // route the answer to DeleteRequestCallback.
                            IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender, null, DEFAULT_FLAG, DEFAULT_FLAG);
                            deleteRequestLauncher.launch(intentSenderRequest, null);
                            // DeleteRequestCallback closes the screen once the user allows it.
                            return;
                        }
                    }
                    // Runs after a successful delete, and when nothing could be done.
                    finish();
                }
            });
            dialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        });
        binding.ivShare.setOnClickListener(v -> shareVideo(v));
    }

    /**
     * Adds one anchored adaptive banner, sized to the screen width, to the ad container.
     */
    public final void loadAd()
    {
        if(isNetworkAvailable())
        {
            if(isNetworkAvailable())
            {
                // A child already in the container means a banner was added earlier, so repeated
                // calls add nothing.
                if (binding.adContainer.getChildCount() > 0) {
                    return;
                }
                adView = new AdView(this);
                DisplayMetrics outMetrics;
                // From API 30 the activity's own display is used; older versions go through the
                // window manager's default display.
                if (Build.VERSION.SDK_INT >= 30)
                {
                    outMetrics = DisplayUtils.getDisplayMetrics(getDisplay());
                }
                else
                {
                    outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                }

                float widthPixels = (float) outMetrics.widthPixels;
                float density = outMetrics.density;

                // The adaptive size call takes a width in density-independent pixels. For example,
                // 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
                int adWidth = (int) (widthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this ,adWidth);

                adView.setAdSize(adSize);
                adView.setAdUnitId(SlideShowApps.bannerAdUnitId);
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                // The view is attached before the request is sent, so the child-count check above
                // already sees it on a later call, even while loading is pending.
                binding.adContainer.addView(adView);
                adView.loadAd(adRequest);
            }
        }
    }

    /**
     * Builds a player only when none exists, on first use or after releasePlayer. It then sets and
     * prepares a media source for videoFilePath on every call, so videoFilePath and
     * dataSourceFactory must be set beforehand.
     */
    public final void initPlayer()
    {
        if (player == null)
        {
            try {
                player = new SimpleExoPlayer.Builder(PlayMyCreationVideoActivity.this).build();
                playerView.setPlayer(player);
                playerView.setBackgroundColor(Color.BLACK);
                // The built-in controls are off. Play and pause go through the tap handler on
                // videoContainer and the ivPlay and ivPause icons instead.
                playerView.setUseController(false);
                // With playWhenReady set, playback starts by itself once prepare brings the player
                // to the ready state.
                player.setPlayWhenReady(true);

                binding.videoContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps before the first ready state are ignored, so the toggle does not
                        // act on a player whose media has not loaded yet.
                        if (isPlaybackReady)
                        {
                            if (player.getPlayWhenReady())
                            {
                                setPlayback(false);
                                binding.ivPlay.setVisibility(View.VISIBLE);
                                binding.ivPause.setVisibility(View.GONE);
                            } else
                            {
                                setPlayback(true);
                                binding.ivPause.setVisibility(View.VISIBLE);
                                binding.ivPlay.setVisibility(View.GONE);
                            }
                        }
                    }
                });

                player.addListener(new Player.EventListener() {
                    @Override
                    public void onPlayWhenReadyChanged(boolean state, int reason) {
                        Player.EventListener.super.onPlayWhenReadyChanged(state, reason);
                    }

                    @Override
                    public void F(boolean state) {

                    }

                    @Override
                    public void M(boolean state) {
                        Player.EventListener.super.M(state);
                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {

                    }

                    @Override
                    public void S(boolean state) {
                        Player.EventListener.super.S(state);
                    }

                    @Override
                    public void onEvents(Player eventPlayer, Player.Events events) {
                        Player.EventListener.super.onEvents(eventPlayer, events);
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
                    public void Y(boolean state) {

                    }

                    @Override
                    public void onSeekProcessed() {

                    }

                    @Override
                    public void d(int value) {

                    }

                    // The numbers follow the ExoPlayer state constants: 1 idle, 2 buffering, 3
                    // ready, 4 ended.
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        switch (playbackState)
                        {
                            case 2: {
                                // While buffering, the spinner shows only when playback is paused;
                                // during active play it stays hidden.
                                if (!playWhenReady)
                                {
                                    binding.progressBar.setVisibility(View.VISIBLE);
                                } else
                                {
                                    binding.progressBar.setVisibility(View.GONE);
                                }

                                break;
                            }
                            case 3: {
                                binding.progressBar.setVisibility(View.GONE);
                                binding.ivPause.setVisibility(View.GONE);
                                // From here on, the tap handler on videoContainer is allowed to
                                // toggle playback.
                                isPlaybackReady = true;
                                playerView.setBackgroundColor(Color.BLACK);
                                break;
                            }
                            case 4: {
                                binding.progressBar.setVisibility(View.GONE);
                                // At the end, both the stored position and the player go back to
                                // the start, so the next play begins at 0.
                                playbackPosition = 0;
                                player.seekTo(0);
                                break;
                            }
                            case 1:
                            {
                                playerView.setBackgroundColor(Color.BLACK);
                            }
                        }
                    }

                    @Override
                    public void g(boolean state) {

                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                    }

                    @Override
                    public void l(int value) {

                    }

                    @Override
                    public void onStaticMetadataChanged(List items) {
                        Player.EventListener.super.onStaticMetadataChanged(items);
                    }

                    @Override
                    public void p(int value) {

                    }

                    @Override
                    public void q(boolean state) {
                        Player.EventListener.super.q(state);
                    }

                    @Override
                    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                        Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
                    }

                    @Override
                    public void z(int value) {
                        Player.EventListener.super.z(value);
                    }
                });

            }
            catch (Exception e)
            {
            }
        }
        MediaItem mediaItem   = MediaItem.fromUri(FileProvider.getUriForFile(PlayMyCreationVideoActivity.this, getApplicationContext().getPackageName() + ".provider", new File(videoFilePath)));


        // Progressive source using default extractors, the default DRM session manager for this
        // item and the default load-error policy, reading through the application's data source
        // factory.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, new DefaultExtractorsFactory(), new DefaultDrmSessionManagerProvider().get(mediaItem), new DefaultLoadErrorHandlingPolicy(), 1048576);
        player.setMediaSource(mediaSource);
        // Starts loading. The resulting state changes arrive in onPlayerStateChanged above.
        player.prepare();
    }

    /**
     * Offers the video to other apps through a chooser, adding a promotional text and the content
     * URI of the file. Any failure is only printed.
     */
    @SuppressLint(value = "WrongConstant")
    public void shareVideo(View v)
    {
        try {
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("video/*");

            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(PlayMyCreationVideoActivity.this, getApplicationContext().getPackageName() + ".provider", new File(videoFilePath).getAbsoluteFile()));
            share.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\n"+"https://play.google.com/store/apps/details?id=" + getPackageName());
            // Grants temporary read access so the receiving app can open the FileProvider URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share Your Video!"));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called from onPause and onStop as well. Only the first of these calls after a build
        // releases anything, as described on releasePlayer.
        releasePlayer();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any resume after the first follows an onPause that released the player, so the player is
        // rebuilt here.
        if(!isFirstResume)
        {
            initPlayer();
        }
        else
            {
            isFirstResume = false;
        }

        binding.ivPause.setVisibility(View.GONE);
    }

    /**
     * Fallback that reads the path and builds the player only if videoFilePath is still null. When
     * onCreate has already set it, nothing happens.
     */
    @Override
    public void onStart() {
        super.onStart();

        if(videoFilePath==null)
        {
            if(getIntent().getExtras()!=null)
            {
                videoFilePath = getIntent().getStringExtra("videoFilePath");
                initPlayer();
            }
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    /**
     * Any failure ends in the catch and reports false. That includes having no active network,
     * where getActiveNetworkInfo returns null.
     */
    public final boolean isNetworkAvailable()
    {
        try
        {
            ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo=connectivityManager.getActiveNetworkInfo();
            return  activeNetworkInfo.isConnectedOrConnecting();
        }
        catch (Exception ex)
        {
            return false;
        }
    }
    /**
     * Passing true seeks back to the saved playbackPosition and resumes; passing false saves the
     * current position and pauses. Both hide the spinner. Resuming hides the pause icon and
     * pausing shows it.
     */
    public final void setPlayback(boolean isPlaying) {
        if (isPlaying)
        {
            try
            {
                if (player != null)
                {
                    player.seekTo(playbackPosition);
                }
                player.setPlayWhenReady(true);
                player.getPlaybackState();
                binding.ivPause.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
            }
            catch (Exception ignored)
            {
            }
        }
        else
        {
            playbackPosition=player.getCurrentPosition();
            player.setPlayWhenReady(false);
            player.getPlaybackState();
            binding.ivPause.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);

        }
    }

    /**
     * Saves the position and frees the player. A later call finds player null, so the exception is
     * swallowed and the position saved by the first call stays unchanged.
     */
    public final void releasePlayer()
    {
        try
        {
            playbackPosition = player.getCurrentPosition();
            player.release();
            // A released player can't be reused, so initPlayer() has to build a new one
            player = null;
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * Handles the interstitial's full-screen events. It uses progressDialog, which onBackPressed
     * creates before requesting the ad.
     */
    public FullScreenContentCallback adListener = new FullScreenContentCallback()
    {
        @Override
        public void onAdDismissedFullScreenContent()
        {
            // Only dismissal finishes the activity. Showing just removes the loading dialog and leaves
            // the user on this screen.
            progressDialog.dismiss();
            finish();
        }

        @Override
        public void onAdShowedFullScreenContent()
        {
            progressDialog.dismiss();
        }
    };
}
