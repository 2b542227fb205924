package callbacks;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melrorio.enjoy.jalvomex.slide_show_ui.MyVideoCreationActivity;

import java.io.File;

/** Result of the system's request to delete a video from the creations screen. */
public record CreationsDeleteRequestCallback(MyVideoCreationActivity activity) implements ActivityResultCallback<ActivityResult> {
    @Override
    public void onActivityResult(ActivityResult result) {
        // A granted request has deleted the file, so its row goes and the list is redrawn.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.videoList.removeIf(video -> !new File(video.getPath()).exists());
            activity.binding.content.recyclerContent.getAdapter().mObservable.notifyChanged();
        }
    }
}
