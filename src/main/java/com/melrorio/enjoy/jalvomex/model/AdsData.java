/*
 * Holds the ad configuration as read-only values: one id per ad format, a publisher id, an ad
 * type, and the newApp flag with its package.
 */
package com.melrorio.enjoy.jalvomex.model;

/** The ad configuration (slideshow.json): ad unit ids and the package of a newer app. */
public class AdsData {
    /**
     * Until something writes the fields, newApp stays false and every string stays null, so
     * callers get null for any key that was left out.
     */
    private boolean newApp;
    private String app_pkg;
    private String admobBannr;
    private String admobInter;
    private String admobInterSplash;
    private String admobNative;
    private String admobOpenAds;
    private String admob_pub_id;
    private String adType;

    public boolean isNewApp() {
        return newApp;
    }

    public String getApp_pkg() {
        return app_pkg;
    }

    public String getAdmobBannr() {
        return admobBannr;
    }

    public String getAdmobInter() {
        return admobInter;
    }

    public String getAdmobInterSplash() {
        return admobInterSplash;
    }

    public String getAdmobNative() {
        return admobNative;
    }

    public String getAdmobOpenAds() {
        return admobOpenAds;
    }

    public String getAdmob_pub_id() {
        return admob_pub_id;
    }

    public String getAdType() {
        return adType;
    }
}
