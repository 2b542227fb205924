/*
 * Click handler on the settings screen that starts the About activity on top of it.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.melrorio.enjoy.jalvomex.slide_show_ui.AboutActivity;
import com.melrorio.enjoy.jalvomex.slide_show_ui.AppSettingActivity;

/** Opens the About screen. */
public record AboutClickListener(AppSettingActivity activity) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Explicit intent naming the class, so back from About returns to settings.
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }
}
