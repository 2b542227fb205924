/*
 * Runnable that starts the splash's ad-settings flow. It builds the ads API client, requests the
 * ad templates and enqueues the call asynchronously, and AdsCallback handles the reply for the
 * same SplashActivity.
 */
package app.ads;

import com.melrorio.enjoy.jalvomex.SplashActivity;
import com.melrorio.enjoy.jalvomex.web_sevice.APIClientAd;
import com.melrorio.enjoy.jalvomex.web_sevice.APIInterfaceNew;

import java.util.Objects;

public class TemplateLoader implements Runnable {
    public final SplashActivity activity;

    public TemplateLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Objects.requireNonNull(activity);
        APIClientAd.getClient().create(APIInterfaceNew.class).getAdTemplates().enqueue(new AdsCallback(activity));
    }
}
