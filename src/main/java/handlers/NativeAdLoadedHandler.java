package handlers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.slide_show_ui.HomeActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a loaded native ad in the home screen's ad area, as app.ads.NativeAdPopulator does on the
 * exit screen.
 */
public record NativeAdLoadedHandler(HomeActivity activity) implements NativeAd.OnNativeAdLoadedListener {

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The previous ad is destroyed before its reference is replaced.
        if (activity.rewardedAd != null) {
            activity.rewardedAd.destroy();
        }
        activity.rewardedAd = nativeAd;
        activity.footerLayout = activity.findViewById(R.id.native_ad_container);
        activity.nativeAdView = show(activity, nativeAd, activity.footerLayout);
    }

    /** Inflates native_ad_unified, fills its text assets and puts it alone into the container. */
    public static NativeAdView show(Activity activity, NativeAd nativeAd, ViewGroup container) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_unified, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(text(adView, R.id.ad_headline, nativeAd.getHeadline()));
        adView.setBodyView(text(adView, R.id.ad_body, nativeAd.getBody()));
        adView.setCallToActionView(text(adView, R.id.ad_call_to_action, nativeAd.getCallToAction()));
        adView.setPriceView(text(adView, R.id.ad_price, nativeAd.getPrice()));
        adView.setStoreView(text(adView, R.id.ad_store, nativeAd.getStore()));
        adView.setAdvertiserView(text(adView, R.id.ad_advertiser, nativeAd.getAdvertiser()));
        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(adView);
        return adView;
    }

    /** A missing asset keeps its space, as in NativeAdPopulator. */
    private static View text(View adView, int id, CharSequence value) {
        TextView view = adView.findViewById(id);
        view.setText(value);
        view.setVisibility(value == null ? View.INVISIBLE : View.VISIBLE);
        return view;
    }
}
