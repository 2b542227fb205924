/*
 * onCreate rebuilds the template from the "video_object" JSON extra and streams its preview into
 * an ExoPlayer without controls, while setPlaying keeps playback and the play and pause icons in
 * step. createVideo checks the network and runs downloadAndUnpack on a worker thread. Back on the
 * main thread, it then opens MainVideoMakersActivity with the same extra or shows the retry
 * layout. Back closes the screen only after an interstitial fails to load or is dismissed.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.gson.Gson;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.SlideShowApps;
import com.melrorio.enjoy.jalvomex.model.ModelVideoList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import app.binding.PlayVideoBindingBase;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import utils.NetworkUtils;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import androidx.databinding.DataBindingUtil;

/** Plays a template's preview; Create downloads and unpacks the template, then opens the maker. */
public class PlayMainVideoActivity extends AppCompatActivity {
    public PlayVideoBindingBase binding;
    public ModelVideoList template;
    public SimpleExoPlayer player;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        // Without the extra, fromJson gets null and returns null, and reading the preview URL
        // below then throws.
        template = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        player = new SimpleExoPlayer.Builder(this).build();
        binding.exoPlayerVideoDetail.setPlayer(player);
        binding.exoPlayerVideoDetail.setUseController(false);
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(template.getVideoUrl()));
        // The source is built by hand so the preview loads through the data source factory of
        // SlideShowApps.
        player.setMediaSource(new ProgressiveMediaSource(mediaItem, SlideShowApps.instance.createDataSourceFactory(null), new DefaultExtractorsFactory(),
                new DefaultDrmSessionManagerProvider().get(mediaItem), new DefaultLoadErrorHandlingPolicy(), 1048576));
        // Prepared before playWhenReady is set, so playback starts as soon as enough is buffered.
        player.prepare();
        setPlaying(true);
        // Toggles on playWhenReady, the requested state, so a tap while still buffering also
        // pauses.
        binding.viewMain.setOnClickListener(v -> setPlaying(!player.getPlayWhenReady()));
        binding.ibBack.setOnClickListener(v -> onBackPressed());
        binding.btnCreateVideo.setOnClickListener(v -> createVideo());
        binding.layoutNoInternet.btnTryAgain.setOnClickListener(v -> createVideo());
    }

    public void setPlaying(boolean playing) {
        player.setPlayWhenReady(playing);
        binding.ivPlayVideo.setVisibility(playing ? View.GONE : View.VISIBLE);
        binding.ivPauseVideo.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    /** Unpacks the template where the maker reads it, off the main thread; offline or failed: retry layout. */
    public void createVideo() {
        View progressBar = findViewById(R.id.progressBar);
        // Hidden on every attempt, so a retry that succeeds does not leave it showing.
        binding.layoutNoInternet.rootLayout.setVisibility(View.GONE);
        if (!NetworkUtils.isConnected(this)) {
            binding.layoutNoInternet.rootLayout.setVisibility(View.VISIBLE);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Named as the maker names it: the last URL segment without its extension.
        String zipName = template.getZipUrl().substring(template.getZipUrl().lastIndexOf('/') + 1);
        // Example: a URL ending in love.zip gives love.zip, then love. A name with no dot, or with
        // only a leading one as in .zip, gives an empty name, so the files land in .Temp_Video
        // itself.
        String templateName = zipName.indexOf('.') > 0 ? zipName.substring(0, zipName.lastIndexOf('.')) : "";
        // The folder sits under the app's internal files directory and is not cleared first, so
        // files from an earlier unpack are overwritten or kept.
        File folder = new File(getFilesDir(), getString(R.string.oreo_zip_directory) + "/.Temp_Video/" + templateName);
        // OkHttp's execute blocks, and Android does not allow network calls on the main thread, so
        // the download runs on its own thread.
        new Thread(() -> {
            boolean unpacked = downloadAndUnpack(template.getZipUrl(), folder);
            runOnUiThread(() -> {
                progressBar.setVisibility(View.GONE);
                if (unpacked) {
                    // Forwards the original JSON string rather than serializing the template
                    // again.
                    startActivity(new Intent(this, MainVideoMakersActivity.class)
                            .putExtra("video_object", getIntent().getStringExtra("video_object")));
                } else {
                    binding.layoutNoInternet.rootLayout.setVisibility(View.VISIBLE);
                }
            });
        }).start();
    }

    /** False when the download or any entry fails. */
    public static boolean downloadAndUnpack(String zipUrl, File folder) {
        // Both resources close in reverse order when the block ends, including on the early return
        // and on IOException.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(zipUrl).build()).execute();
             ZipInputStream zip = new ZipInputStream(response.body().byteStream())) {
            if (!response.isSuccessful()) {
                return false;
            }
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                // Entry names are taken as paths under folder, so nested entries produce
                // subfolders.
                File file = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parents are created here too, because an archive may list a file without a
                // directory entry for it.
                file.getParentFile().mkdirs();
                try (OutputStream output = new FileOutputStream(file)) {
                    for (int count; (count = zip.read(buffer)) > 0; ) {
                        output.write(buffer, 0, count);
                    }
                }
            }
            // Returns true only after every entry is written; files written before a failure stay
            // in place.
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading..please wait..");
        progressDialog.show();
        InterstitialAd.load(this, SlideShowApps.interstitialAdUnitId, new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                progressDialog.dismiss();
                // With no ad, the screen closes at once.
                finish();
            }

            @Override
            public void onAdLoaded(Object ad) {
                // The callback is attached before show, so the dismissal that closes the screen is
                // caught.
                progressDialog.dismiss();
                ((InterstitialAd) ad).setFullScreenContentCallback(adCallback);
                ((InterstitialAd) ad).show(PlayMainVideoActivity.this);
            }
        });
    }

    /** Closes the screen once the interstitial is dismissed. */
    public final FullScreenContentCallback adCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            finish();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and resets the icons. Playback does not resume by
        // itself on return.
        setPlaying(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's decoders and network loading; the player must not be used after this.
        player.release();
    }
}
