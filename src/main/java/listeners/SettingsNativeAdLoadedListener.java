package listeners;

import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.slide_show_ui.AppSettingActivity;

import handlers.NativeAdLoadedHandler;
import com.google.android.gms.ads.nativead.NativeAd;

/** Shows a loaded native ad in the settings screen's ad area, replacing the previous one. */
public record SettingsNativeAdLoadedListener(AppSettingActivity activity) implements NativeAd.OnNativeAdLoadedListener {

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.bannerAd != null) {
            activity.bannerAd.destroy();
        }
        activity.bannerAd = nativeAd;
        activity.container = activity.findViewById(R.id.native_ad_container);
        activity.nativeAdView = NativeAdLoadedHandler.show(activity, nativeAd, activity.container);
    }
}
