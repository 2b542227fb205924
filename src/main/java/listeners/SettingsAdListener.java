package listeners;

import com.melrorio.enjoy.jalvomex.slide_show_ui.AppSettingActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Native ad load failures on the settings screen are ignored; the screen works without an ad. */
public class SettingsAdListener extends AdListener {

    public SettingsAdListener(AppSettingActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
