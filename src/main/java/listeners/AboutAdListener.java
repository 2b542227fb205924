package listeners;

import com.melrorio.enjoy.jalvomex.slide_show_ui.AboutActivity;

/** Native ad load failures on the About screen are ignored; the screen works without an ad. */
public class AboutAdListener extends x5.a_2 {

    public AboutAdListener(AboutActivity activity) {
    }

    @Override
    public void c(com.google.android.gms.ads.e_2 loadAdError) {
    }
}
