/*
 * Ad listener for the exit screen that ignores load failures, so a failed ad leaves the screen
 * unchanged.
 */
package app.ads;

import com.melrorio.enjoy.jalvomex.ExitActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class EmptyAdListener extends AdListener {

    public EmptyAdListener(ExitActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
