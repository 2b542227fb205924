package handlers;

import android.app.Dialog;
import android.view.View;

import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;

/** Closes the update dialog; the app stays as it is. */
public record UpdateCancelClickListener(HomeActivity activity, Dialog dialog) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
