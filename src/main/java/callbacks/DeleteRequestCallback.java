package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melrorio.enjoy.jalvomex.slide_show_ui.PlayMyCreationVideoActivity;

/** Result of the system's request to delete the playing video. */
public record DeleteRequestCallback(PlayMyCreationVideoActivity activity) implements ActivityResultCallback<ActivityResult> {
    @Override
    public void onActivityResult(ActivityResult result) {
        // Granted: the video is gone, so its player closes.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.finish();
        }
    }
}
