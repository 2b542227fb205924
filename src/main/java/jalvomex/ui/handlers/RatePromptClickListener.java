/*
 * On click, cancels the dialog, then starts an ACTION_VIEW intent built from a Play Store details
 * URL and SlideShowApps.pendingMessage.
 */
package jalvomex.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melrorio.enjoy.jalvomex.SlideShowApps;
import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;

/**
 * Closes the dialog and opens the app's Play Store page.
 */
public record RatePromptClickListener(HomeActivity activity, Dialog dialog, Context context) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        dialog.cancel();
        String adUnitId = SlideShowApps.bannerAdUnitId;
        StringBuilder builder = new StringBuilder();
        // Builds the store link for SlideShowApps.pendingMessage, as details?id=<package>.
        builder.append("https://play.google.com/store/apps/details?id=").append(SlideShowApps.pendingMessage);
        Intent view = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("" + builder.toString()));
        // The intent is started from the context given at construction rather than from the
        // activity, which plays no part in this click.
        context.startActivity(view);
    }
}
