package jalvomex.ui.handlers;

import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoDataActivity;

import java.util.Objects;

/** Main Video Ad Listener */
public class MainVideoAdListener extends x5.a_2 {
    public final MainVideoDataActivity activity;

    public MainVideoAdListener(MainVideoDataActivity activity, int position) {
        this.activity = activity;
    }

    @Override
    public void c(com.google.android.gms.ads.e_2 adError) {
        // Throws NullPointerException only if activity is null; the ad error itself is ignored.
        Objects.requireNonNull(activity);
    }

    @Override
    public void E() {

    }
}
