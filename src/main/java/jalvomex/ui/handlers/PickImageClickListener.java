/*
 * On click, resets export progress to zero, cancels a running FFmpeg session, hides the progress
 * layout and closes the dialog, then asks another app for an image. The cancel and the picker
 * launch each sit in their own try block, so a failure in the cancel still lets the picker open.
 */
package jalvomex.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoMakersActivity;

/** Main Video Pick Image Listener */
public record PickImageClickListener(MainVideoMakersActivity activity, Dialog dialog) implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		activity.binding.layoutExportVideo.cpExportProgress.setProgress(0);
		try {
			// A session id of 0 means no session to cancel, so no native cancel call is made.
			if (activity.sessionId != 0)
				FFmpegKitConfig.nativeFFmpegCancel(activity.sessionId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.binding.layoutExportVideo.llProgress.setVisibility(View.GONE);
		dialog.dismiss();

		try {
			Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
			// 9162: request code for the picked image result
			activity.startActivityForResult(i, 9162);
		} catch (ActivityNotFoundException e) {
			// No app can handle image content, so a short toast replaces the picker.
			Toast.makeText(activity, R.string.crop__pick_error,
					Toast.LENGTH_SHORT).show();
		}
	}
}
