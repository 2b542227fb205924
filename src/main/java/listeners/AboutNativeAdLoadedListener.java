package listeners;

import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.slide_show_ui.AboutActivity;

import handlers.NativeAdLoadedHandler;

/** Shows a loaded native ad in the About screen's ad area, replacing the previous one. */
public record AboutNativeAdLoadedListener(AboutActivity activity) implements j6.b_2.b_3 {

    @Override
    public void a(j6.b_2 nativeAd) {
        if (activity.bannerAd != null) {
            activity.bannerAd.a();
        }
        activity.bannerAd = nativeAd;
        activity.adContainer = activity.findViewById(R.id.native_ad_container);
        activity.nativeAdView = NativeAdLoadedHandler.show(activity, nativeAd, activity.adContainer);
    }
}
