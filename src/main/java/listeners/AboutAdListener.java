package listeners;

import com.melrorio.enjoy.jalvomex.slide_show_ui.AboutActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Native ad load failures on the About screen are ignored; the screen works without an ad. */
public class AboutAdListener extends AdListener {

    public AboutAdListener(AboutActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
