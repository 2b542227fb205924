/*
 * Lists the videos saved in a subfolder of the shared Movies directory and shows them in a
 * two-column staggered grid, or shows an empty-state layout whose button opens
 * MainVideoDataActivity. The scan runs in every onResume: it clears videoList, makes sure the
 * folder exists, keeps names ending in .mp4 or .3gp, reads the height and width of each, and
 * passes the list to a new MyCreationAdapter. onCreate publishes the activity through the static
 * instance field, wires the back and start buttons, and adds a banner ad when online.
 * resultLauncher sends intent-sender results to CreationsDeleteRequestCallback.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.SlideShowApps;
import com.melrorio.enjoy.jalvomex.model.MyCreationVideoData;

import androidx.activity.result.IntentSenderRequest;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import adapters.MyCreationAdapter;

import databinding.MyVideosCreationBinding;

import util.DisplayUtils;

import util.FileSorting;
import util.NumberParser;

import callbacks.CreationsDeleteRequestCallback;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

public class MyVideoCreationActivity extends AppCompatActivity implements MyCreationAdapter.Listener {

	public MyVideosCreationBinding binding;

	public ArrayList<MyCreationVideoData> videoList = new ArrayList<>();
	public MediaMetadataRetriever retriever;
	/**
	 * Set in onCreate and passed to each new adapter in onResume; it holds the most recently
	 * created instance.
	 */
	public static MyVideoCreationActivity instance;
	public InterstitialAd interstitialAd;

	public ProgressDialog progressDialog;

	public Intent pendingIntent = null;

	/**
	 * Dismissal starts pendingIntent, so it must hold an intent before the ad is dismissed.
	 */
	public FullScreenContentCallback adListener = new FullScreenContentCallback() {
		@Override
		public void onAdDismissedFullScreenContent() {
			progressDialog.dismiss();

			startActivity(pendingIntent);

		}

		@Override
		public void onAdShowedFullScreenContent() {
			progressDialog.dismiss();
		}
	};

	/**
	 * Registered in a field initializer, so it runs before the activity starts, as
	 * registerForActivityResult requires.
	 */
	public ActivityResultLauncher<IntentSenderRequest> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new CreationsDeleteRequestCallback(this));

	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_my_videos_creation);

		MyVideoCreationActivity.instance = this;

		if (isNetworkAvailable()) {
			try {
				addBannerAd();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Pull-to-refresh is turned off; the list is rebuilt in onResume instead.
		binding.content.swipeRefresh.setEnabled(false);

		binding.backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				MyVideoCreationActivity.this.onBackPressed();
			}
		});
		binding.content.includedLayout.btnStartCreating.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				MyVideoCreationActivity.this.startActivity(new Intent(MyVideoCreationActivity.this, MainVideoDataActivity.class));
				// The creations screen closes once the creation screen has been started.
				MyVideoCreationActivity.this.finish();
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Cleared first so that coming back to the screen does not list the same files twice.
		videoList.clear();
		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
		File dir = new File(path);
		String directory_path = dir.getAbsolutePath();
		// Both branches build the same subfolder path under Movies, create it if needed, and end
		// the path with a separator.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			File file = new File(directory_path + File.separator + "WoomBoo");

			if (!file.exists()) {
				file.mkdirs();
			}
			directory_path = file.getAbsolutePath() + dir.separator + "";
		} else {
			File file = new File(directory_path + File.separator + "WoomBoo");

			if (!file.exists()) {
				file.mkdirs();
			}
			directory_path = file.getAbsolutePath() + dir.separator + "";
		}

		// Create the storage directory if it does not exist
		File mediaStorageDir = new File(directory_path);
		if (!mediaStorageDir.exists()) {
			mediaStorageDir.mkdirs();
		}

		// listFiles returns null when the path is not a readable directory, so both the sort and
		// the loop are guarded against null.
		File[] listFile = mediaStorageDir.listFiles();
		if(listFile != null)
			Arrays.sort(listFile, FileSorting.COMPARATOR);

		if (listFile != null && listFile.length > 0) {

			for (int i = 0; i < listFile.length; i++) {

				if (listFile[i] != null && listFile[i].getAbsolutePath() != null && !listFile[i].getAbsolutePath().isEmpty()) {

					// The match is case-sensitive: "trip.mp4" is listed and "trip.MP4" is not.
					if (listFile[i].getName().endsWith(".mp4") || listFile[i].getName().endsWith(".3gp")) {
						// A new metadata retriever is made for each matching file.
						retriever = new MediaMetadataRetriever();
						// Height and width stay 0 if the file cannot be read or parsing throws
						// NumberFormatException; the file is still listed.
						int height = 0;
						int width = 0;

						try {
							retriever.setDataSource(listFile[i].getAbsolutePath());
							height = NumberParser.parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
							width = NumberParser.parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
						} catch (RuntimeException e) {
							e.printStackTrace();
						}
						// Each file's reader is released before the next one is made.
						try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }

						videoList.add(new MyCreationVideoData(listFile[i].getName(), listFile[i].getAbsolutePath(), height, width));
					}
				}

			}
		}

		videoList = videoList;
		// Example: three matching files give three items spread over two columns, and the empty
		// layout is hidden; zero files show the empty layout instead.
		if (videoList.size() > 0) {

			StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
			binding.content.recyclerContent.setLayoutManager(layoutManager);
			// A new adapter is built on each resume, because the list was just rebuilt.
			MyCreationAdapter adapter = new MyCreationAdapter(videoList, MyVideoCreationActivity.instance, this);
			binding.content.recyclerContent.setAdapter(adapter);
			binding.content.progressBottom.setVisibility(View.GONE);
			binding.content.includedLayout.rootLayout.setVisibility(View.GONE);
		} else {
			binding.content.includedLayout.rootLayout.setVisibility(View.VISIBLE);
			// Nothing is loading any more, and rows of videos listed before are taken away.
			binding.content.progressBottom.setVisibility(View.GONE);
			binding.content.recyclerContent.setAdapter(null);
		}
	}


	/**
	 * Every request code falls through to the default branch, which only passes the result to
	 * super.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	/**
	 * No active network gives a null info object, and the resulting exception is caught and gives
	 * false.
	 */
	public final boolean isNetworkAvailable() {
		try {
			return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Adds at most one banner to linearTop. Its width in dp is pixels divided by density, for
	 * example 720 px at density 2.0 gives 360.
	 */
	public final void addBannerAd() {
		if (isNetworkAvailable()) {
			if (isNetworkAvailable()) {
				if (binding.content.linearTop.getChildCount() > 0) {
					return;
				} else {
					AdView adView = new AdView(MyVideoCreationActivity.this);
					DisplayMetrics displayMetrics;
					if (Build.VERSION.SDK_INT >= 30) {
						displayMetrics = DisplayUtils.getDisplayMetrics(getDisplay());
					} else {
						displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
					}
					float widthPixels = (float) displayMetrics.widthPixels;
					float density = displayMetrics.density;
					adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
							MyVideoCreationActivity.this, (int) (widthPixels / density)));
					adView.setAdUnitId(SlideShowApps.bannerAdUnitId);
					AdRequest.Builder builder = new AdRequest.Builder();
					AdRequest adRequest = new AdRequest(builder);
					binding.content.linearTop.addView(adView);
					adView.loadAd(adRequest);
				}
			}
		}
	}

}
