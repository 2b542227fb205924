package app.ads;

import com.melrorio.enjoy.jalvomex.ExitActivity;

public class EmptyAdListener extends x5.a_2 {

    /**
     * The activity argument is not kept.
     */
    public EmptyAdListener(ExitActivity activity) {
    }

    /**
     * Load errors are ignored.
     */
    @Override
    public void c(com.google.android.gms.ads.e_2 loadAdError) {
    }
}
