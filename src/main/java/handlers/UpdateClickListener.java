/*
 * Handles the update dialog's confirm button: the dialog closes, then a view intent opens the
 * store page of the package that context reports.
 */
package handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;

/**
 * Closes the update dialog and opens this app's store page.
 */
public record UpdateClickListener(HomeActivity activity, Dialog dialog, HomeActivity context) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Unlike dismiss, cancel also runs any cancel listener set on the dialog before closing
        // it.
        dialog.cancel();
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW).setData(page));
    }
}
