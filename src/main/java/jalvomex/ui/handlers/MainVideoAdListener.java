/*
 * Ad listener that holds the video activity; a failed load only checks that activity is non-null,
 * throwing NullPointerException otherwise, and a click runs no code.
 */
package jalvomex.ui.handlers;

import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoDataActivity;

import java.util.Objects;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Main Video Ad Listener */
public class MainVideoAdListener extends AdListener {
    public final MainVideoDataActivity activity;

    public MainVideoAdListener(MainVideoDataActivity activity, int position) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Objects.requireNonNull(activity);
    }

    @Override
    public void onAdClicked() {

    }
}
