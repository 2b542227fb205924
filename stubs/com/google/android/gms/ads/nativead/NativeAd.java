/* Stand-in for Google Mobile Ads' NativeAd and its OnNativeAdLoadedListener. */
package com.google.android.gms.ads.nativead;

/**
 * Lacks the library's icon, image and media getters.
 */
public abstract class NativeAd {
    public abstract void destroy();

    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
