/*
 * Ad listener whose constructor and load-failure callback both have empty bodies, so a failed load
 * triggers no action.
 */
package jalvomex.ui.handlers;

import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class HomeAdLoadListener extends AdListener {


    public HomeAdLoadListener(HomeActivity activity) {

    }
    @Override
    public void onAdFailedToLoad(LoadAdError error) {

    }
}
