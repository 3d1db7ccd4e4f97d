/*
 * Gson data holder for one screen's ad unit ids, with banner, native and interstitial ids for
 * AdMob and AppLovin plus three further unit fields. It has no setters, so values arrive only
 * through Gson deserialization of the "AdUnits" list in AdRespModel. AdsSharedPref serialises each
 * model back to JSON and stores it, then reads it back and resolves the id for a network.
 */
package com.sytetor.allvideosdownloader.util.adscontrol;

import com.google.gson.annotations.SerializedName;

/**
 * Save adunit of each screen
 */

public class AdModel {

    /**
     * AdsSharedPref.saveAdUnits uses this value as the preference key, so it decides which screen
     * entry the model overwrites.
     */
    @SerializedName("adsActivity")
    private String adsActivity; //activity name

    @SerializedName("BannerAdmob")
    private String bannerAdmob;

    @SerializedName("NativeAdmob")
    private String nativeAdmob;

    @SerializedName("InterstitialAdmob")
    private String interstitialAdmob;

    @SerializedName("BannerApplovin")
    private String bannerApplovin;

    @SerializedName("NativeApplovin")
    private String nativeApplovin;

    @SerializedName("InterstitialApplovin")
    private String interstitialApplovin;

    @SerializedName("bannerAds")
    private String bannerAds;

    @SerializedName("nativeAds")
    private String nativeAds;

    @SerializedName("intersAds")
    private String intersAds;

    /**
     * No-argument constructor for Gson; unmatched JSON keys leave fields null.
     */
    public AdModel() {
    }

    public String getAdsActivity() {
        return adsActivity;
    }

    public String getBannerAdmob() {
        return bannerAdmob;
    }

    public String getNativeAdmob() {
        return nativeAdmob;
    }

    public String getInterstitialAdmob() {
        return interstitialAdmob;
    }

    public String getBannerApplovin() {
        return bannerApplovin;
    }


    public String getNativeApplovin() {
        return nativeApplovin;
    }

    public String getInterstitialApplovin() {
        return interstitialApplovin;
    }

    public String getBannerAds() {
        return bannerAds;
    }

    public String getNativeAds() {
        return nativeAds;
    }

    public String getIntersAds() {
        return intersAds;
    }
}
