/*
 * Lists saved videos, with a frame from each file as its thumbnail. A row tap opens the video, and
 * the share and delete buttons act on that row's file. Opening stores the player intent on the
 * activity, shows a progress dialog and loads an interstitial ad, and the load callback then
 * either starts the intent at once or shows the ad with activity.adListener attached. Share and
 * delete both use a FileProvider content Uri. A delete that the resolver refuses on API 30 or
 * later becomes a system delete request, launched through activity.resultLauncher.
 */
package adapters;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.enjoy.jalvomex.DataBinderMapperImpl;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.SlideShowApps;
import com.melrorio.enjoy.jalvomex.model.MyCreationVideoData;
import com.melrorio.enjoy.jalvomex.slide_show_ui.MyVideoCreationActivity;
import com.melrorio.enjoy.jalvomex.slide_show_ui.PlayMyCreationVideoActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.binding.DownloadedRowBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import androidx.activity.result.IntentSenderRequest;

/** The saved videos: a row plays its video, share sends it, delete removes it. */
public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.CreationHolder> {

    /** Implemented by the creations screen; it asks for nothing. */
    public interface Listener {
    }

    /**
     * This is the list object the caller passed, and deleteVideo removes entries from it in place.
     */
    private final ArrayList<MyCreationVideoData> videos;
    /**
     * Holds the state this adapter writes and reads: pendingIntent, progressDialog,
     * interstitialAd, adListener and resultLauncher.
     */
    private final MyVideoCreationActivity activity;

    public MyCreationAdapter(ArrayList<MyCreationVideoData> videos, MyVideoCreationActivity activity, Listener listener) {
        this.videos = videos;
        this.activity = activity;
    }

    @Override
    public CreationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_local_videos, parent, false);
        return new CreationHolder((DownloadedRowBinding) new DataBinderMapperImpl().getDataBinder(null, view, R.layout.row_layout_local_videos));
    }

    @Override
    public void onBindViewHolder(CreationHolder holder, int position) {
        MyCreationVideoData video = videos.get(position);
        // A new retriever is made for each bind and released right after one frame is read.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A path that cannot be opened throws a RuntimeException subclass, which lands in the
            // catch below.
            retriever.setDataSource(video.getPath());
            holder.binding.ivDownloadedThumb.setImageBitmap(retriever.getFrameAtTime());
        } catch (RuntimeException e) {
            // A file that cannot be read shows no picture; its row still plays, shares and deletes.
            e.printStackTrace();
        }
        // release runs whether or not the frame was read. It declares a checked IOException, so it
        // sits in its own try.
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(view -> openVideo(video));
        holder.binding.ivShare.setOnClickListener(view -> shareVideo(video));
        // The captured position is refreshed on every bind. After row 2 is deleted, notifyChanged
        // rebinds all rows, so the row that moved into slot 2 then deletes index 2.
        holder.binding.ivDelete.setOnClickListener(view -> deleteVideo(position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** The player opens after the interstitial: at once when none loads, else when it is dismissed. */
    private void openVideo(MyCreationVideoData video) {
        activity.pendingIntent = new Intent(activity, PlayMyCreationVideoActivity.class).putExtra("videoFilePath", video.getPath());
        // Each tap makes a new dialog and overwrites the reference, and both load callbacks
        // dismiss it.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage(activity.getString(R.string.ads_loading));
        activity.progressDialog.show();
        // The load runs asynchronously, so exactly one of the two callbacks below runs later on
        // this activity's state.
        InterstitialAd.load(activity, SlideShowApps.interstitialAdUnitId, new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the field means an ad from an earlier tap is not kept after a failed
                // load.
                activity.interstitialAd = null;
                activity.progressDialog.dismiss();
                activity.startActivity(activity.pendingIntent);
            }

            @Override
            public void onAdLoaded(Object interstitialAd) {
                activity.interstitialAd = (InterstitialAd) interstitialAd;
                activity.progressDialog.dismiss();
                // The ad is shown first and the full-screen callback is set afterwards, in that
                // order.
                activity.interstitialAd.show(activity);
                activity.interstitialAd.setFullScreenContentCallback(activity.adListener);
            }
        });
    }

    private Uri contentUri(String path) {
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException when the file lies outside the provider's configured paths.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
    }

    private void shareVideo(MyCreationVideoData video) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("video/*");
        share.putExtra(Intent.EXTRA_STREAM, contentUri(video.getPath()));
        // The receiving app can open the content Uri only because of this read grant.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_video)));
    }

    private void deleteVideo(int position) {
        Uri uri = contentUri(videos.get(position).getPath());
        ContentResolver contentResolver = activity.getContentResolver();
        try {
            // The row is removed only when this call returns without throwing.
            contentResolver.delete(uri, null, null);
            videos.remove(position);
            // This is what notifyDataSetChanged calls, so every row is redrawn.
            mObservable.notifyChanged();
        } catch (SecurityException securityException) {
            // Refused: the system asks the user, and CreationsDeleteRequestCallback drops the row once it is granted.
            if (Build.VERSION.SDK_INT >= 30) {
                activity.resultLauncher.launch(new IntentSenderRequest(MediaStore.createDeleteRequest(contentResolver, Collections.singletonList(uri)).getIntentSender(), null, 0, 0), null);
            }
        }
    }

    public static class CreationHolder extends RecyclerView.ViewHolder {
        public final DownloadedRowBinding binding;

        public CreationHolder(DownloadedRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
