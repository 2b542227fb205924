/*
 * Click listener that dismisses the dialog it was built with and does nothing else with the click
 * or its view.
 */
package jalvomex.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoMakersActivity;

/** Main Video Makers Dialog Cancel Listener */
public record CancelDialogClickListener(MainVideoMakersActivity activity, Dialog dialog) implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
