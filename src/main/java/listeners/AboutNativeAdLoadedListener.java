package listeners;

import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.slide_show_ui.AboutActivity;

import handlers.NativeAdLoadedHandler;
import com.google.android.gms.ads.nativead.NativeAd;

/** Shows a loaded native ad in the About screen's ad area, replacing the previous one. */
public record AboutNativeAdLoadedListener(AboutActivity activity) implements NativeAd.OnNativeAdLoadedListener {

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.bannerAd != null) {
            activity.bannerAd.destroy();
        }
        activity.bannerAd = nativeAd;
        activity.adContainer = activity.findViewById(R.id.native_ad_container);
        activity.nativeAdView = NativeAdLoadedHandler.show(activity, nativeAd, activity.adContainer);
    }
}
