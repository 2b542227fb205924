package listeners;

import android.view.View;

import com.melrorio.enjoy.jalvomex.slide_show_ui.AppSettingActivity;

/** The back arrow does what the back key does. */
public record SettingsBackClickListener(AppSettingActivity activity) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
