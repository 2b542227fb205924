/*
 * Fills the exit screen's native ad slot each time an ad loads. Only one ad is kept on
 * ExitActivity at a time. Each load inflates a fresh native_ad_unified view and registers every
 * asset view with the NativeAdView. It fills the assets the ad supplies and hides the rest, then
 * binds the ad. Finally it swaps the view into the linearAds container, which is emptied first, so
 * only the newest ad view stays in it.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melrorio.enjoy.jalvomex.ExitActivity;
import com.melrorio.enjoy.jalvomex.R;

import w6.rl;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {
    public final ExitActivity activity;

    public NativeAdPopulator(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The previous ad is destroyed before its reference is overwritten and lost.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        activity.adContainerView = (LinearLayout) activity.findViewById(R.id.linearAds);
        // The view is inflated with a null parent, so it gets no layout params from the container
        // until addView at the end.
        activity.adView2 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_unified, null);
        NativeAdView nativeAdView = activity.adView2;
        
        // Asset views have to be registered on the NativeAdView before setNativeAd, so the ads SDK
        // can track clicks and impressions on them.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        NativeAdView adView = activity.adView2;
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Missing text assets use INVISIBLE rather than GONE, so their space is kept and the
        // layout does not shift; only the icon uses GONE.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon is read from field c of nativeAd cast to rl, not through the NativeAd getters;
        // a NativeAd of any other class throws ClassCastException here.
        if (((rl) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((rl) nativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // getStarRating returns a Double, which floatValue narrows for RatingBar; for example 4.5
        // becomes 4.5f.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Binding comes only after every asset is registered and filled, and the view is attached
        // to the screen only after binding.
        adView.setNativeAd(nativeAd);
        activity.adContainerView.removeAllViews();
        activity.adContainerView.addView(activity.adView2);
    }
}
