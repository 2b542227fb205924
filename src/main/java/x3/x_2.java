package x3;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melrorio.enjoy.jalvomex.slide_show_ui.MyVideoCreationActivity;

import java.io.File;

/** App code the shrinker placed in package x3: the creations screen's delete-request result. */
public record x_2(MyVideoCreationActivity activity) implements ActivityResultCallback<ActivityResult> {
    @Override
    public void onActivityResult(ActivityResult result) {
        // A granted request has deleted the file, so its row goes and the list is redrawn.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.videoList.removeIf(video -> !new File(video.getPath()).exists());
            activity.binding.content.recyclerContent.getAdapter().a.b();
        }
    }
}
