/*
 * Click listener that dismisses the dialog passed in at construction; the clicked view plays no
 * part in the result.
 */
package jalvomex.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoMakersActivity;

/** Dialog Click Listener for Main Video Makers */
public record CloseDialogClickListener(MainVideoMakersActivity activity, Dialog dialog) implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
