/*
 * Click handler that ends the About activity, so the screen beneath it shows again.
 */
package listeners;

import android.view.View;

import com.melrorio.enjoy.jalvomex.slide_show_ui.AboutActivity;

/** Closes the About screen. */
public record AboutBackClickListener(AboutActivity activity) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
