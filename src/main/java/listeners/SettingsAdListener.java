package listeners;

import com.melrorio.enjoy.jalvomex.slide_show_ui.AppSettingActivity;

/** Native ad load failures on the settings screen are ignored; the screen works without an ad. */
public class SettingsAdListener extends x5.a_2 {

    public SettingsAdListener(AppSettingActivity activity) {
    }

    @Override
    public void c(com.google.android.gms.ads.e_2 loadAdError) {
    }
}
