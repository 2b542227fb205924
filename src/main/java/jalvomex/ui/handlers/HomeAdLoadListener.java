package jalvomex.ui.handlers;

import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;

/**
 * Ad load failures reaching c are ignored; nothing is retried or shown.
 */
public class HomeAdLoadListener extends x5.a_2 {


    public HomeAdLoadListener(HomeActivity activity) {

    }
    @Override
    public void c(com.google.android.gms.ads.e_2 error) {

    }
}
