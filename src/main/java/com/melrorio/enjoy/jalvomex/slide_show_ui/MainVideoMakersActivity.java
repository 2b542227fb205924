/*
 * Previews a template's rendered sample video, lets the user swap the template's images through a
 * pick-and-crop flow, and exports a new MP4 by running ffmpeg with an argument list built from the
 * template's python.json. onCreate works out the template name from the zip URL and loads the JSON
 * config and image list on a background task. It also writes a watermark PNG into the temp
 * directory and starts an ExoPlayer preview of output.mp4. Tapping Export releases the player,
 * builds the arguments section by section with token expansion, and submits an FFmpegKit session;
 * its statistics drive the progress ring and its completion either schedules VideoSavedTask or
 * hides the overlay again. The visibility of the export overlay works as the shared "export
 * running" flag for the touch handlers and back navigation, while resumed and finishedEncoding
 * pass control to the preview screen when an export ends while the activity is paused.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import adapters.CommandImageAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.SlideShowApps;
import com.melrorio.enjoy.jalvomex.model.ModelCommandImages;
import com.melrorio.enjoy.jalvomex.model.ModelStaticInputs;
import com.melrorio.enjoy.jalvomex.model.ModelVideoList;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import app.binding.VideoMakingBindingBase;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import com.arthenica.ffmpegkit.Session;
import com.arthenica.ffmpegkit.StatisticsCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import util.DisplayUtils;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ExoPlaybackException;
import x3.v0_2;
import com.google.android.exoplayer2.Player;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import com.arthenica.ffmpegkit.AsyncFFmpegExecuteTask;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Statistics;

/**
 * Keeps the current screen in the static fields instance and activity, so the export command, the
 * temp-directory lookups and the cancel paths can reach it; each onCreate overwrites both.
 */
public class MainVideoMakersActivity extends AppCompatActivity {

    /**
     * Playback position in milliseconds. togglePlayback(false) records it and togglePlayback(true)
     * seeks back to it, so a pause and resume continue from the same frame.
     */
    public long lastPosition;
    public VideoMakingBindingBase binding;
    public CommandImageAdapter adapter;
    public AdView adView;
    public static MainVideoMakersActivity instance;
    /**
     * Shake animation played on the export overlay when the player or the overlay is touched while
     * an export is running.
     */
    public Animation TranslateAnim;
    /**
     * Target size of the slot being cropped, copied from commandImages in onActivityResult and
     * reduced to the crop aspect ratio.
     */
    public int imgWidth, imgHeight;
    /**
     * Replaceable image slots from python.json's images array, appended by
     * LoadConfigTask.onPostExecute and shown by the adapter; their order is the order of the image
     * inputs in the ffmpeg command.
     */
    public ArrayList<ModelCommandImages> commandImages = new ArrayList<>();
    /**
     * One entry is appended per static_inputs object while the export command is built, each
     * pointing at a file inside the template's temp folder.
     */
    public ArrayList<ModelStaticInputs> staticInputs = new ArrayList<>();


    /**
     * Parsed python.json, assigned on LoadConfigTask's worker thread and read by the export
     * handler on the main thread; the keys e, m, r, i, n, g, c, o, d, s and static_inputs each
     * supply one part of the ffmpeg arguments.
     */
    public JSONObject config;

    public DataSource.Factory mediaDataSourceFactory;
    /**
     * When true, the next togglePlayback(true) reloads the media source from outputPath before
     * seeking. runFFmpeg and a tap on viewMain set it false; onResume sets it true again.
     */
    public boolean shouldPlay = true;
    public SimpleExoPlayer player;
    /**
     * Static context that initPlayer passes to the player builder; it is set in onCreate before
     * initPlayer first runs.
     */
    public static Activity activity;
    /**
     * FFmpegKit id of the export session. Back navigation and onDestroy cancel the native run
     * through it, and only when it is non-zero.
     */
    public long sessionId;
    public InterstitialAd interstitialAd;
    /**
     * Duration in milliseconds used as the denominator of the export percentage; it is first set
     * from python.json and then overwritten by runFFmpeg with the length of output.mp4.
     */
    public long videoDuration;
    public PlayerView playerView;
    public ModelVideoList videoList;
    /**
     * Wait dialog created each time showInterstitialAd runs; the load and full-screen callbacks
     * dismiss it.
     */
    public ProgressDialog progressDialog;

    /**
     * Dismissal closes the dialog and finishes the activity; showing only closes the dialog.
     */
    public FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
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
    /**
     * Zip file name without its extension. It names the template's subfolder under the temp
     * directory and is part of the export file name; it stays empty when the zip name has no dot
     * after its first character.
     */
    public String templateName = "";
    public String pythonJsonPath = "";
    public String outputPath = "";
    public String savedFilePath = "";
    public String fileName = "";
    /**
     * Index into commandImages of the slot being replaced; onActivityResult uses it both for the
     * crop aspect ratio and to store the cropped URI.
     */
    public int currentIndex = 0;
    /**
     * A single runnable instance, so VideoSavedTask can remove any pending posts of itself from
     * handler.
     */
    public Runnable hideProgressTask = new VideoSavedTask();
    /**
     * Handler bound to the main looper, so the ffmpeg completion callback, which does not arrive
     * on the UI thread, can post VideoSavedTask there.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public String startTime = "";
    /**
     * Optional extra input. While it is empty, the export leaves it out and takes the branches
     * meant for no secondary input, including section r and the audio stream copy.
     */
    public String secondaryInputPath = "";
    /**
     * False from onPause until onResume. VideoSavedTask opens the preview at once only while this
     * is true.
     */
    public boolean resumed = true;
    /**
     * Set by VideoSavedTask when an export ends while the activity is paused; onResume clears it
     * and opens the preview.
     */
    public boolean finishedEncoding = false;


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (VideoMakingBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_video_making);
        // The static references are set before the listeners and tasks are created, so the later
        // getTempDirectory(instance) calls and the cancel paths resolve to this activity.
        instance = this;

        TranslateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        activity = this;
        SlideShowApps app = SlideShowApps.instance;
        Objects.requireNonNull(app);
        // Factory shared by every ProgressiveMediaSource that addVideoSource builds; it must be
        // set before initPlayer runs at the end of onCreate.
        mediaDataSourceFactory = app.createDataSourceFactory(null);
        if (this.isNetworkAvailable()) {
            try {
                loadBannerAd();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // The template arrives as Gson JSON in the video_object extra; videoList must be set here
        // because the zip URL read further down depends on it.
        if (getIntent().getExtras() != null) {
            videoList = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        }

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // While the export overlay is visible, touching the player only hides its controller and
        // shakes the overlay; otherwise each touch toggles playback.
        binding.exoPlayerVideoDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (binding.layoutExportVideo.llProgress.getVisibility() == View.VISIBLE) {
                    binding.exoPlayerVideoDetail.hideController();
                    binding.layoutExportVideo.llProgress.startAnimation(TranslateAnim);
                } else {
                    // 3 is the ready playback state
                    if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
                        // A player that is ready and set to play is paused; in any other state,
                        // including buffering or ended, the touch starts playback from
                        // lastPosition.
                        togglePlayback(false);
                    } else {
                        togglePlayback(true);
                    }
                }
                // Returning false leaves the touch unconsumed, so the PlayerView still gets the
                // event.
                return false;
            }
        });
        // The overlay takes touches itself while an export runs and answers each one with the
        // shake, so nothing behind it reacts.
        binding.layoutExportVideo.llProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.exoPlayerVideoDetail.hideController();
                binding.layoutExportVideo.llProgress.startAnimation(TranslateAnim);
                return false;
            }
        });
        // Builds the ffmpeg argument list and starts the export; the click is ignored while an
        // export is already in progress.
        binding.btnExportVideo.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // 8 is View.GONE, so a new export starts only while the overlay is hidden, and a
                // second tap during an export does nothing.
                if (binding.layoutExportVideo.llProgress.getVisibility() == 8) {

                    // The preview is stopped and freed before encoding begins; any failure inside
                    // releasePlayer is swallowed.
                    releasePlayer();

                    binding.exoPlayerVideoDetail.hideController();
                    binding.layoutExportVideo.cpExportProgress.setProgress(0);
                    binding.layoutExportVideo.cpExportProgress.invalidate();
                    binding.layoutExportVideo.llProgress.setVisibility(View.VISIBLE);

                    binding.layoutExportVideo.cpExportProgress.setProgress(0);
                    // The millisecond clock keeps each export name distinct: template party with a
                    // clock of 12345 gives a name ending in _party_12345.mp4.
                    fileName = "WoomBoo_" + templateName + "_" + System.currentTimeMillis() + ".mp4";


                    // Exports go to the shared public Movies directory, not the app's private temp
                    // folder, so they stay after the app's own files are cleared.
                    String absolutePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString()).getAbsolutePath();

                    // Both branches build the same path, the export file inside an app-named
                    // folder under Movies, and create that folder when it is absent.
                    if (Build.VERSION.SDK_INT >= 21) {
                        File rootFolder = new File(absolutePath + File.separator + "WoomBoo");
                        if (!rootFolder.exists())
                            rootFolder.mkdirs();
                        savedFilePath = rootFolder.getAbsolutePath() + File.separator + fileName;
                    } else {
                        File rootFolder = new File(absolutePath + File.separator + "WoomBoo");
                        if (!rootFolder.exists())
                            rootFolder.mkdirs();
                        savedFilePath = rootFolder.getAbsolutePath() + File.separator + fileName;
                    }
                    File outputDirectory = new File(savedFilePath);

                    // The saved path is appended as the very last argument, so ffmpeg writes
                    // straight to the public file.
                    String url = savedFilePath;
                    // Assemble the ffmpeg arguments from the template's python.json sections
                    List<String> arrayList = new ArrayList<String>();
                    try {

                        // ffmpeg reads its options by position, so the sections are appended in a
                        // fixed order: e first, then each image with its prefix and postfix around
                        // its path, the static inputs, the watermark, the optional secondary
                        // input, and then the filter and output sections.
                        JSONArray jSONArray = config.getJSONArray("e");
                        if (jSONArray.length() != 0) {
                            for (int i = 0; i < jSONArray.length(); i++) {
                                // Each JSON string becomes exactly one ffmpeg argument after token
                                // expansion, so an entry has to hold one whole argument, not
                                // several joined by spaces.
                                arrayList.add(replaceTemplateTokens(jSONArray.getString(i)));
                            }
                        }
                        for (int i = 0; i < commandImages.size(); i++) {
                            if (commandImages.get(i).getPrefix().length() != 0) {
                                for (int j = 0; j < commandImages.get(i).getPrefix().length(); j++) {
                                    arrayList.add(replaceTemplateTokens(commandImages.get(i).getPrefix().getString(j)));
                                }
                            }
                            // The user's cropped image, stored as a URI string in imgPathExtra, is
                            // used when present; otherwise the template's own file for that slot
                            // is used.
                            arrayList.add(commandImages.get(i).getImgPathExtra() == null ? commandImages.get(i).getImgPath() : commandImages.get(i).getImgPathExtra());
                            if (commandImages.get(i).getPostfix().length() != 0) {
                                for (int j = 0; j < commandImages.get(i).getPostfix().length(); j++) {
                                    arrayList.add(replaceTemplateTokens(commandImages.get(i).getPostfix().getString(j)));
                                }
                            }
                        }
                        JSONArray jSONArray2 = config.getJSONArray("static_inputs");
                        for (int i = 0; i < jSONArray2.length(); i++) {
                            JSONObject jSONObject = jSONArray2.getJSONObject(i);


                            // Each static input resolves to its name inside the template folder:
                            // name bg.mp4 for template party gives .../.Temp_Video/party/bg.mp4.
                            staticInputs.add(new ModelStaticInputs(jSONObject.getString("name"), getTempDirectory(MainVideoMakersActivity.instance) + templateName + File.separator + jSONObject.getString("name"), jSONObject.getJSONArray("prefix"), jSONObject.getJSONArray("postfix")));
                            String firstVideoPath = staticInputs.get(0).getVideoPath();
                            if (staticInputs.get(i).getPrefix().length() != 0) {
                                for (int j = 0; j < staticInputs.get(i).getPrefix().length(); j++) {
                                    arrayList.add(replaceTemplateTokens(staticInputs.get(i).getPrefix().getString(j)));
                                }
                            }
                            // The static input's path sits between its prefix and postfix options,
                            // the same layout as the image slots.
                            arrayList.add(staticInputs.get(i).getVideoPath());
                            if (staticInputs.get(i).getPostfix().length() != 0) {
                                for (int j = 0; j < staticInputs.get(i).getPostfix().length(); j++) {
                                    arrayList.add(replaceTemplateTokens(staticInputs.get(i).getPostfix().getString(j)));
                                }
                            }
                        }
                        // The watermark PNG written in onCreate is added as one more input after
                        // the static inputs, so its input index follows theirs.
                        arrayList.add("-i");
                        arrayList.add(getTempDirectory(MainVideoMakersActivity.instance) + getString(R.string.watermark_image));
                        // With a secondary input set, it is added as the last input, with -ss
                        // seeking that input to startTime when one is given. The same choice picks
                        // section i instead of r, adds section o and drops the audio stream copy.
                        if (!secondaryInputPath.equals("")) {
                            if (!startTime.equals("")) {
                                arrayList.add("-ss");
                                arrayList.add(startTime);
                            }
                            arrayList.add("-i");
                            arrayList.add(secondaryInputPath);
                        }
                        JSONArray jSONArray3 = config.getJSONArray("m");
                        if (jSONArray3.length() != 0) {
                            for (int i = 0; i < jSONArray3.length(); i++) {
                                arrayList.add(replaceTemplateTokens(jSONArray3.getString(i)));
                            }
                        }
                        // Sections r and i are alternatives: r is used without a secondary input
                        // and i with one.
                        if (secondaryInputPath.equals("")) {
                            JSONArray jSONArray4 = config.getJSONArray("r");
                            if (jSONArray4.length() != 0) {
                                for (int i = 0; i < jSONArray4.length(); i++) {
                                    arrayList.add(replaceTemplateTokens(jSONArray4.getString(i)));
                                }
                            }
                        } else {
                            JSONArray jSONArray5 = config.getJSONArray("i");
                            if (jSONArray5.length() != 0) {
                                for (int i = 0; i < jSONArray5.length(); i++) {
                                    arrayList.add(replaceTemplateTokens(jSONArray5.getString(i)));
                                }
                            }
                        }
                        // Sections n, g, c, the optional o, d and s follow in this fixed order,
                        // each entry expanded and appended as a single argument.
                        JSONArray jSONArray6 = config.getJSONArray("n");
                        if (jSONArray6.length() != 0) {
                            for (int i = 0; i < jSONArray6.length(); i++) {
                                arrayList.add(replaceTemplateTokens(jSONArray6.getString(i)));
                            }
                        }
                        JSONArray jSONArray7 = config.getJSONArray("g");
                        if (jSONArray7.length() != 0) {
                            for (int i = 0; i < jSONArray7.length(); i++) {
                                arrayList.add(replaceTemplateTokens(jSONArray7.getString(i)));
                            }
                        }
                        JSONArray jSONArray8 = config.getJSONArray("c");
                        if (jSONArray8.length() != 0) {
                            for (int i = 0; i < jSONArray8.length(); i++) {
                                arrayList.add(replaceTemplateTokens(jSONArray8.getString(i)));
                            }
                        }
                        // Section o is only added when the secondary input is present, so its
                        // options can refer to that extra input.
                        if (!secondaryInputPath.equals("")) {
                            JSONArray jSONArray9 = config.getJSONArray("o");
                            if (jSONArray9.length() != 0) {
                                for (int i = 0; i < jSONArray9.length(); i++) {
                                    arrayList.add(replaceTemplateTokens(jSONArray9.getString(i)));
                                }
                            }
                        }
                        JSONArray jSONArray10 = config.getJSONArray("d");
                        if (jSONArray10.length() != 0) {
                            for (int i = 0; i < jSONArray10.length(); i++) {
                                arrayList.add(replaceTemplateTokens(jSONArray10.getString(i)));
                            }
                        }
                        JSONArray jSONArray11 = config.getJSONArray("s");
                        if (jSONArray11.length() != 0) {
                            for (int i = 0; i < jSONArray11.length(); i++) {
                                arrayList.add(replaceTemplateTokens(jSONArray11.getString(i)));
                            }
                        }
                        // Without a secondary input, the existing audio stream is copied as it is
                        // rather than re-encoded.
                        if (secondaryInputPath.equals("")) {
                            arrayList.add("-c:a");
                            arrayList.add("copy");
                        }
                        // +global_header puts codec headers in the container header, and -qscale:v
                        // 3 asks for a fixed video quality from encoders that support it. The
                        // output path has to stay the last argument.
                        arrayList.add("-flags");
                        arrayList.add("+global_header");
                        arrayList.add("-qscale:v");
                        arrayList.add("3");
                        arrayList.add(url);

                    } catch (Exception e) {
                        // Without a loaded config, or with a section missing, there is no whole
                        // command to run: the overlay closes again and nothing is submitted.
                        binding.layoutExportVideo.llProgress.setVisibility(View.GONE);
                        Toast.makeText(MainVideoMakersActivity.this, "Video could not be saved.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String[] ffmpegCommand = arrayList.toArray(new String[0]);
                    try {
                        // runFFmpeg catches its own exceptions, so this outer catch only covers
                        // failures before its try block starts.
                        runFFmpeg(ffmpegCommand);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // templateName is the last path segment of the URL without its extension: .../party.zip
        // gives party and a.b.zip gives a.b. A name with no dot, or only a leading dot, leaves it
        // empty.
        String zipName = videoList.getZipUrl().substring(videoList.getZipUrl().lastIndexOf('/') + 1);
        if (zipName.indexOf(".") > 0)
            templateName = zipName.substring(0, zipName.lastIndexOf("."));
        // The adapter is given the same commandImages list, so entries added later by the loader
        // show up after a change notification.
        adapter = new CommandImageAdapter(this, commandImages);
        binding.rvImageList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false));
        binding.rvImageList.setAdapter(adapter);
        pythonJsonPath = getTempDirectory(this) + templateName + File.separator + "python.json";
        // python.json is read in the background. commandImages and config are filled only after
        // the task finishes, with the images added on the main thread.
        LoadConfigTask loadConfigTask = (LoadConfigTask) new LoadConfigTask(this, this).execute(new String[]{pythonJsonPath});

        // The template's rendered sample: the player previews it, and runFFmpeg reads its duration
        // to scale the progress.
        outputPath = getTempDirectory(this) + templateName + File.separator + "output.mp4";


        // Write the watermark image into the temp directory for the ffmpeg command
        Bitmap bitmap = null;
        // The drawable is decoded and written again as a PNG named by watermark_image in the temp
        // directory, replacing any earlier copy. The quality value of 100 is ignored for PNG,
        // which is lossless.
        try (InputStream watermark = getResources().openRawResource(R.drawable.ic_example)) {
            bitmap = BitmapFactory.decodeStream(watermark);
        } catch (IOException e) {
            e.printStackTrace();
        }
        File whereToSave = null;
        // If decoding fails, bitmap stays null and no watermark file is written for this run.
        if (bitmap != null) {
            whereToSave = new File(getTempDirectory(MainVideoMakersActivity.instance));
            String name = getString(R.string.watermark_image);
            whereToSave = new File(whereToSave, "" + name);
            if (whereToSave.exists()) {
                whereToSave.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(whereToSave);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        if (whereToSave != null) {
            whereToSave.getPath();
        }
        // The preview is wired last, after outputPath is known, because initPlayer loads that path
        // at once.
        playerView = binding.exoPlayerVideoDetail;
        initPlayer();

    }


    @Override
    public void onDestroy() {
        // Releases the preview player, then cancels the export session if one was started, so the
        // native ffmpeg run does not outlive the screen; errors from cancelling are ignored.
        super.onDestroy();
        releasePlayer();
        try {
            if (instance.sessionId != 0) {
                FFmpegKitConfig.nativeFFmpegCancel(instance.sessionId);
                FFmpegKitConfig.nativeFFmpegCancel(0L);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Adds one adaptive banner to linearAds, sized to the screen width in dp (1080 px at density
     * 3.0 gives 360 dp). The child-count check stops repeated calls from stacking banners.
     */
    public final void loadBannerAd() {
        if (isNetworkAvailable()) {
            if (isNetworkAvailable()) {
                if (binding.linearAds.getChildCount() <= 0) {
                    adView = new AdView(MainVideoMakersActivity.this);
                    final DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            MainVideoMakersActivity.this, (int) (displayMetrics.widthPixels / displayMetrics.density)));
                    adView.setAdUnitId(SlideShowApps.bannerAdUnitId);
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    binding.linearAds.addView(adView);
                    adView.loadAd(adRequest);
                }

            }
        }


    }

    /**
     * getActiveNetworkInfo returns null when no network is active; the resulting exception is
     * caught, so that case and any other failure count as offline.
     */
    public final boolean isNetworkAvailable() {
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the length of output.mp4 to scale progress, pauses the preview, and submits the
     * command as an asynchronous FFmpegKit session. The callbacks do not run on the UI thread, so
     * each UI change goes through runOnUiThread or the main-looper handler.
     */
    public void runFFmpeg(final String[] ffmpegCommand) {
        try {

            Uri outputUri = Uri.fromFile(new File(this.outputPath));


            // MediaPlayer is used only to read the duration in milliseconds and is released at
            // once. If output.mp4 cannot be opened, create returns null, and the catch below ends
            // the method before any session is started.
            MediaPlayer mediaPlayer = MediaPlayer.create(this, outputUri);
            this.videoDuration = (long) mediaPlayer.getDuration();
            mediaPlayer.release();
            // With shouldPlay false, a later play reuses the prepared source instead of reloading
            // it.
            this.shouldPlay = false;
            togglePlayback(false);
            // After half a second the ring shows 1%, a visible start before the first statistics
            // arrive; the later updates only write values above 1.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.layoutExportVideo.cpExportProgress.setProgress(1);
                }
            }, 500);

            FFmpegSessionCompleteCallback completeCallback = new FFmpegSessionCompleteCallback() {
                @Override
                public void apply(Session completedSession) {
                    MainVideoMakersActivity mainVideoMakersActivity = MainVideoMakersActivity.this;
                    Objects.requireNonNull(completedSession);
                    mainVideoMakersActivity.getClass();

                    FFmpegSession ffmpegSession = (FFmpegSession) completedSession;
                    ReturnCode returnCode = ffmpegSession.returnCode;
                    // The id is taken again from the finished session, so the cancel paths still
                    // hold it after completion.
                    MainVideoMakersActivity.this.sessionId = ffmpegSession.sessionId;

                    // A return code of 0 means the export succeeded
                    if (returnCode != null && returnCode.value == 0) {
                        // Registers the new file with the media scanner so gallery apps list it.
                        MediaScannerConnection.scanFile(MainVideoMakersActivity.this.getApplicationContext(), new String[]{new File(MainVideoMakersActivity.this.savedFilePath).getAbsolutePath()}, new String[]{"mp4"}, null);


                        MainVideoMakersActivity mainVideoMakersActivity1 = MainVideoMakersActivity.this;
                        // The success UI is posted to the main thread half a second later, after
                        // the scan request.
                        mainVideoMakersActivity1.handler.postDelayed(mainVideoMakersActivity1.hideProgressTask, 500);

                    } else {
                        // A failed run closes the overlay again, so Export can be tapped again.
                        MainVideoMakersActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.layoutExportVideo.llProgress.setVisibility(View.GONE);
                                Toast.makeText(MainVideoMakersActivity.this, "Video could not be saved.", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            };
            // No log handling is attached; the session is still given a callback object.
            LogCallback sessionLogCallback = new LogCallback() {

            };

            StatisticsCallback sessionStatisticsCallback = new StatisticsCallback() {
                public final void apply(Statistics statistics) {
                    // statistics.time is the encoded position in milliseconds, the same unit as
                    // videoDuration. For example, 4500 of 9000 gives 4500*100/9000 = 50, rounded
                    // half up to a whole percent.
                    int time = statistics.time;
                    // Skips early zero-time reports, and guards the division against a duration of
                    // zero when output.mp4 had no length.
                    if (time <= 0 || MainVideoMakersActivity.this.videoDuration == 0) {
                        return;
                    }
                    final String percent = new BigDecimal(time).multiply(new BigDecimal(100)).
                            divide(new BigDecimal(MainVideoMakersActivity.this.videoDuration), 0, BigDecimal.ROUND_HALF_UP).toString();
                    MainVideoMakersActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Values of 0 and 1 are not written, so the 1% set at the start is
                            // never replaced by a lower reading.
                            if (Integer.parseInt(percent) > 1) {
                                MainVideoMakersActivity.this.binding.layoutExportVideo.cpExportProgress.setProgress(Integer.parseInt(percent));
                            }
                            String.format("Encoding video: %% %s", Arrays.copyOf(new Object[]{percent}, 1));
                        }
                    });
                }
            };


            // The session is built directly so its id is known before the run starts, letting back
            // navigation cancel it at any point.
            FFmpegSession session = new FFmpegSession(ffmpegCommand, completeCallback, sessionLogCallback, sessionStatisticsCallback);
            // Kept from the start, so back during the export can cancel this run.
            sessionId = session.sessionId;

            // The session is registered with FFmpegKit and handed to its shared executor; the
            // returned Future is kept on the session.
            FFmpegKitConfig.addSession(session);
            AsyncFFmpegExecuteTask sessionRunnable = new AsyncFFmpegExecuteTask(session);
            session.future = FFmpegKitConfig.asyncExecutorService.submit(sessionRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs the two-step image replacement: a picked image goes to the crop screen locked to the
     * slot's aspect ratio, and the crop result's URI is stored on the slot before the list is
     * refreshed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 9162: picked image, 203: crop result, 204: crop error
        if (requestCode == 9162 && resultCode == -1) {
            Uri data = intent.getData();
            this.imgWidth = Math.round(this.commandImages.get(this.currentIndex).getImgWidth());
            this.imgHeight = Math.round(this.commandImages.get(this.currentIndex).getImgHeight());
            // The slot size is reduced by its greatest common divisor to a small ratio: 1080x1920
            // has a gcd of 120 and gives 9:16.
            int gcd = BigInteger.valueOf((long) this.imgWidth).gcd(BigInteger.valueOf((long) this.imgHeight)).intValue();
            Uri croppedUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
            CropImageOptions cropImageOptions = new CropImageOptions();
            cropImageOptions.aspectRatioX = this.imgWidth / gcd;
            cropImageOptions.aspectRatioY = this.imgHeight / gcd;
            cropImageOptions.fixAspectRatio = true;
            cropImageOptions.validate();

            cropImageOptions.validate();
            Intent cropIntent = new Intent();
            cropIntent.setClass(this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // The crop screen reads its source and options from a bundle nested inside the intent
            // under these keys.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            // The crop result comes back under request code 203, handled by the next branch.
            startActivityForResult(cropIntent, 203);
        } else if (requestCode == 203 && resultCode == -1) {
            Uri uri = null;
            if (intent != null) {
                uri = ((CropImage.ActivityResult) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")).uri;
            }
            // Stored as a URI string; the export uses it instead of the template's image path for
            // this slot.
            this.commandImages.get(this.currentIndex).setImgPathExtra(uri.toString());
            // Tells the adapter's observers that the data changed, so the slot shows the new
            // image.
            this.adapter.mObservable.notifyChanged();
        } else if (resultCode == 204) {
            Objects.requireNonNull(intent != null
                    ? (CropImage.ActivityResult) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")
                    : null);
        }
    }

    /**
     * Passes the saved file path, its name and the template JSON to the preview screen, then
     * finishes, so back from the preview does not return here.
     */
    public void openPreview() {
        Intent intent = new Intent(this, MainVideoPreviewActivity.class);
        intent.putExtra("filePath", this.savedFilePath);
        intent.putExtra("fileName", this.fileName);
        intent.putExtra("video_object", new Gson().toJson(this.videoList));
        startActivity(intent);
        finish();
    }

    /**
     * Builds the player and wires it to the view only while player is null, but loads the media
     * source on every call, so each call prepares output.mp4 again.
     */
    public final void initPlayer() {
        if (player == null) {
            Activity activity = MainVideoMakersActivity.activity;
            Objects.requireNonNull(activity);
            SimpleExoPlayer newPlayer = new SimpleExoPlayer.Builder(activity).build();
            this.player = newPlayer;
            PlayerView playerView = binding.exoPlayerVideoDetail;
            this.playerView = playerView;
            Objects.requireNonNull(playerView);
            playerView.setPlayer(newPlayer);
            PlayerView playerView2 = this.playerView;
            Objects.requireNonNull(playerView2);
            playerView2.setBackgroundColor(Color.BLACK);
            PlayerView playerView3 = this.playerView;
            Objects.requireNonNull(playerView3);
            // The built-in controls are turned off; the touch listener in onCreate handles play
            // and pause instead.
            playerView3.setUseController(false);


            VideoMakingBindingBase mBinding = binding;
            Objects.requireNonNull(mBinding);
            // A tap on the main view pauses the preview and stops the next play from reloading the
            // source.
            mBinding.viewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shouldPlay = false;
                    togglePlayback(false);
                }
            });

            VideoMakingBindingBase mBinding2 = binding;
            Objects.requireNonNull(mBinding2);

            // Only onPlayerStateChanged changes this screen; the other callbacks are empty or pass
            // straight on to v0_2.
            player.addListener(new Player.EventListener() {
                @Override
                public void F(boolean flag) {
                }

                @Override
                public void M(boolean flag) {
                    v0_2.b(this, flag);
                }

                @Override
                public void onPlayerError(ExoPlaybackException playbackException) {
                }

                @Override
                public void S(boolean flag) {
                    v0_2.c(this, flag);
                }

                @Override
                public void onEvents(Player player, Player.Events events) {
                    v0_2.a(this, player, events);
                }

                @Override
                public void onTimelineChanged(Timeline timeline, int i) {
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
                }

                @Override
                public void onTimelineChanged(Timeline timeline, Object obj, int i) {
                }

                @Override
                public void Y(boolean flag) {
                }

                @Override
                public void onSeekProcessed() {
                }

                @Override
                public void d(int i) {
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int state) {
                    // 1: idle, 2: buffering, 3: ready, 4: ended
                    if (state == 1 || state == 3) {
                        // The spinner shows only while buffering; the idle and ready states hide
                        // it.
                        binding.progressBarExoplayer.setVisibility(View.GONE);
                    } else if (state == 2) {
                        binding.progressBarExoplayer.setVisibility(View.VISIBLE);
                    } else if (state == 4) {
                        binding.progressBarExoplayer.setVisibility(View.GONE);
                        // At the end the spinner hides and playback returns to the start;
                        // playWhenReady is still set, so the preview loops.
                        player.seekTo(0);

                    }
                }

                @Override
                public void g(boolean flag) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters mediaMetadata) {
                }

                @Override
                public void l(int i) {
                }

                @Override
                public void onStaticMetadataChanged(List list) {
                    v0_2.r(this, list);
                }

                @Override
                public void p(int i) {
                }

                @Override
                public void q(boolean flag) {
                    v0_2.d(this, flag);
                }

                @Override
                public void onMediaItemTransition(MediaItem mediaItem, int i) {
                    v0_2.g(this, mediaItem, i);
                }

                @Override
                public void z(int i) {
                    v0_2.j(this, i);
                }

                @Override
                public void onPlayWhenReadyChanged(boolean flag, int i) {
                    v0_2.h(this, flag, i);
                }
            });
            // Autoplay is set only when the player is first built; later calls leave the play
            // state to togglePlayback.
            player.setPlayWhenReady(true);
        }
        // Runs outside the null check, so a reload happens on every initPlayer call.
        addVideoSource(outputPath);
    }

    /**
     * Wraps the local path in a progressive source built with the shared data-source factory,
     * default extractors, DRM provider and error policy, then replaces the playlist with it and
     * prepares the player.
     */
    public final void addVideoSource(String videoPath) {
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoPath));
        DataSource.Factory createDataSourceFactory = mediaDataSourceFactory;
        DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
        DefaultDrmSessionManagerProvider defaultDrmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        Objects.requireNonNull(mediaItem.playbackProperties);
        Object tag = mediaItem.playbackProperties.tag;
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, createDataSourceFactory, defaultExtractorsFactory, defaultDrmSessionManagerProvider.get(mediaItem), loadErrorHandlingPolicy, 1048576);
        SimpleExoPlayer exoPlayer = player;
        exoPlayer.verifyApplicationThread();
        exoPlayer.k.getClass();
        ExoPlayerImpl exoPlayerImpl = exoPlayer.player;
        exoPlayerImpl.getClass();
        // Passing true resets the position to the start of the new source; togglePlayback then
        // seeks to lastPosition when it plays.
        exoPlayerImpl.setMediaSources(Collections.singletonList(mediaSource), true);
        player.prepare();
    }

    /**
     * Playing hides the thumbnail, reloads the source when shouldPlay is set, seeks to the saved
     * position and sets playWhenReady; any exception on this path ends the method quietly. Pausing
     * saves the current position first, so the next play continues there.
     */
    public final void togglePlayback(boolean play) {
        if (play) {
            VideoMakingBindingBase binding2 = binding;
            Objects.requireNonNull(binding2);
            VideoMakingBindingBase binding3;
            try {
                ImageView exoThumb = binding2.exoThumb;
                Intrinsics.checkNotNullExpressionValue(exoThumb, "mBinding.exoThumb");
                exoThumb.setVisibility(View.GONE);
                if (shouldPlay) {
                    addVideoSource(outputPath);
                }
                player.seekTo(lastPosition);
                player.setPlayWhenReady(true);
                player.getPlaybackState();
                binding3 = binding;
            } catch (Exception e) {
                return;
            }
            Objects.requireNonNull(binding3);
        } else {
            // The position is read before playWhenReady is cleared, so it matches the frame on
            // screen when the pause happens.
            lastPosition = player.getCurrentPosition();
            player.setPlayWhenReady(false);
            player.getPlaybackState();
            if (!finishedEncoding) {
                VideoMakingBindingBase binding4 = binding;
                Objects.requireNonNull(binding4);
            } else {
                VideoMakingBindingBase binding5 = binding;
                Objects.requireNonNull(binding5);
            }
        }
    }

    /**
     * Any exception, such as player being null, is swallowed; afterwards the view reference is
     * dropped.
     */
    private void releasePlayer() {
        try {
            player.release();
            playerView = null;
        } catch (Exception e) {
        }
    }

    // Returns the template temp directory path, ending with a separator
    public String getTempDirectory(Context context) {
        // The folder is .Temp_Video inside oreo_zip_directory under the app's files directory;
        // mkdir creates only the last level, so the parent folder must already exist.
        File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + context.getResources().getString(R.string.oreo_zip_directory) + File.separator + ".Temp_Video");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath() + File.separator;
    }

    /**
     * Reads python.json on a worker thread, builds one ModelCommandImages per images entry and
     * adds them to commandImages on the main thread.
     */
    public class LoadConfigTask extends AsyncTask {
        public LoadConfigTask(MainVideoMakersActivity context, MainVideoMakersActivity owner) {
        }

        @Override
        public Object doInBackground(Object[] objects) {
            String[] paths = (String[]) objects;
            // The images are gathered here and handed to the adapter's list on the main thread.
            ArrayList<ModelCommandImages> images = new ArrayList<>();
            try {
                // config and videoDuration are assigned here on the worker thread; if parsing
                // fails partway, the images already read are still returned.
                config = new JSONObject(readFileAsString(paths[0]));

                JSONArray jSONArray = config.getJSONArray("images");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    // Each image resolves to its name inside the template folder, the same layout
                    // as the static inputs.
                    String imagePath = getTempDirectory(MainVideoMakersActivity.this) + templateName + File.separator + jSONObject.getString("name");
                    images.add(new ModelCommandImages(jSONObject.getInt("w"), jSONObject.getInt("h"), imagePath, jSONObject.getJSONArray("prefix"), jSONObject.getJSONArray("postfix")));


                }
                // The duration is read through getString, so a JSON number or a digit string such
                // as "9000" both parse; any other text throws and leaves the earlier value.
                videoDuration = Long.parseLong(config.getJSONObject("video").getString("duration"));

            } catch (Exception e) {
                e.printStackTrace();
            }
            return images;
        }

        @Override
        public void onPostExecute(Object obj) {
            // addAll appends to the list the adapter already holds, so the change notification is
            // enough to show the images.
            commandImages.addAll((ArrayList<ModelCommandImages>) obj);
            adapter.mObservable.notifyChanged();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

    }

    /**
     * Shows a wait dialog, loads one interstitial and shows it. The activity finishes when loading
     * fails or, through fullScreenContentCallback, when the shown ad is dismissed.
     */
    public final void showInterstitialAd() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading..please wait..");
        progressDialog.show();

        Bundle bundle = new Bundle();
        bundle.putString("npa", "1");

        AdRequest addRequest = new AdRequest(new AdRequest.Builder());

        InterstitialAd.load(this, SlideShowApps.interstitialAdUnitId, addRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // will be called if Ad not loaded
                        interstitialAd = null;
                        progressDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onAdLoaded(Object interstitialAd) {
                        // callback will be called if Ad loaded
                        MainVideoMakersActivity.this.interstitialAd = (InterstitialAd) interstitialAd;
                        progressDialog.dismiss();
                        if (MainVideoMakersActivity.this.interstitialAd != null) {
                            MainVideoMakersActivity.this.interstitialAd.show(MainVideoMakersActivity.this);
                        }
                        if (MainVideoMakersActivity.this.interstitialAd != null) {
                            MainVideoMakersActivity.this.interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                    }
                });
    }

    /**
     * Joins the file's lines without their line breaks and returns an empty string on any read
     * failure.
     */
    public String readFileAsString(String filePath) {
        StringBuilder content = new StringBuilder();
        try {
            FileInputStream fis = new FileInputStream(new File(filePath));
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            String line = null;
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
            fis.close();
        } catch (Exception e) {
            Log.getStackTraceString(e);
            return "";
        }
        return content.toString();
    }

    /**
     * Runs on the main thread after a successful export. It hides and resets the overlay, confirms
     * with a toast, and opens the preview at once if the activity is in the foreground; otherwise
     * finishedEncoding stays true and onResume opens it.
     */
    public class VideoSavedTask implements Runnable {

        @Override
        public void run() {
            binding.layoutExportVideo.llProgress.setVisibility(View.GONE);
            binding.layoutExportVideo.cpExportProgress.setProgress(0);
            Toast.makeText(MainVideoMakersActivity.this, "Video Saved in Gallery.", Toast.LENGTH_SHORT).show();
            // Removes any other pending post of this task, so the toast and preview open only
            // once.
            MainVideoMakersActivity.this.handler.removeCallbacks(MainVideoMakersActivity.this.hideProgressTask);

            MainVideoMakersActivity.this.finishedEncoding = true;
            if (resumed) {
                MainVideoMakersActivity.this.finishedEncoding = false;
                openPreview();
            }

        }
    }

    /**
     * During an export a confirmation dialog opens: yes cancels the ffmpeg session and leaves
     * through the interstitial, while no or the close icon only dismiss the dialog and the export
     * keeps running. Without an export, back goes straight to the interstitial, which finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (binding.layoutExportVideo.llProgress.getVisibility() == View.VISIBLE) {
            final Dialog dialog_close = new Dialog(this);
            dialog_close.setContentView(R.layout.dialog_exit_screen);
            ImageView iv_close = (ImageView) dialog_close.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_close.dismiss();
                }
            });
            CardView btn_yes = (CardView) dialog_close.findViewById(R.id.btn_yes);
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The cancel is skipped while the id is 0, meaning no session has been
                        // submitted yet.
                        if (MainVideoMakersActivity.instance.sessionId != 0) {
                            FFmpegKitConfig.nativeFFmpegCancel(instance.sessionId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The activity finishes only from the ad callbacks, after the ad fails to load
                    // or is dismissed.
                    showInterstitialAd();
                }
            });
            CardView btn_no = (CardView) dialog_close.findViewById(R.id.btn_no);
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_close.dismiss();
                }
            });

            dialog_close.show();
        } else {
            // With no export running, leaving always goes through the interstitial flow.
            showInterstitialAd();
        }


    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The player is released when a new intent arrives.
        player.release();
    }

    /**
     * Pauses the preview, saving its position, and marks the screen as not resumed, so a finished
     * export waits for onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        togglePlayback(false);
        resumed = false;
    }

    /**
     * Reads the template extra again, resets the ring and allows a source reload. It then prepares
     * the preview again and pauses it; if an export finished while paused, the preview screen
     * opens now.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getIntent().getExtras() != null) {
            videoList = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        }
        binding.layoutExportVideo.cpExportProgress.setProgress(0);
        // Lets the next play reload output.mp4 from scratch.
        shouldPlay = true;
        initPlayer();

        // Leaves the preview paused after resume; a touch on the player starts it again.
        togglePlayback(false);

        resumed = true;
        // The flag is cleared before openPreview, so the preview opens once.
        if (finishedEncoding) {
            finishedEncoding = false;
            openPreview();
        }
    }

    /**
     * Only when videoList is still null are templateName and outputPath rebuilt from the extra,
     * this time from getZipFileName instead of the URL. In every case it points playerView at the
     * binding and calls initPlayer.
     */
    @Override
    public void onStart() {
        super.onStart();
        // videoList is only null here if onCreate did not receive the extra.
        if (videoList == null) {
            if (getIntent().getExtras() != null) {
                videoList = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
                String zipName = videoList.getZipFileName();
                if (zipName.indexOf(".") > 0)
                    templateName = videoList.getZipFileName().substring(0, videoList.getZipFileName().lastIndexOf("."));
                outputPath = getTempDirectory(MainVideoMakersActivity.this) + templateName + File.separator + "output.mp4";
                initPlayer();
            }
        }

        playerView = binding.exoPlayerVideoDetail;
        initPlayer();

    }

    // Expands the placeholder tokens used in the template commands
    public final String replaceTemplateTokens(String command) {
        // Each placeholder becomes a literal ffmpeg word: -{pythoncomplex} becomes -filter_complex
        // and {pythono}=x=0 becomes overlay=x=0. No replacement contains a brace, so the order of
        // the replace calls does not matter.
        return command.replace("{pythoncomplex}", "filter_complex")
                .replace("{pythonmerge}", "alphamerge")
                .replace("{pythono}", "overlay")
                .replace("{pythonz}", "zoom")
                .replace("{pythonf}", "fade");

    }
}
