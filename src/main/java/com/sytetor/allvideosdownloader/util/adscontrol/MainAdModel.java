/*
 * Gson model for one JSON object with ten string fields, two interstitial settings and eight
 * button settings, each exposed by a getter and never written by this class.
 */
package com.sytetor.allvideosdownloader.util.adscontrol;

import com.google.gson.annotations.SerializedName;

public class MainAdModel {

    /**
     * Gson fills each field from the key in its SerializedName, and a key absent from the JSON
     * leaves the field null.
     */
    @SerializedName("admobInterstitial")
    private String admobInterstitial;

    @SerializedName("applovinInterstitial")
    private String applovinInterstitial;

    @SerializedName("facebookButton")
    private String facebookButton;
    @SerializedName("whatsappButton")
    private String whatsappButton;

    @SerializedName("instaButton")
    private String instaButton;

    @SerializedName("twitterButton")
    private String twitterButton;

    @SerializedName("tiktokButton")
    private String tiktokButton;

    @SerializedName("likeeButton")
    private String likeeButton;

    /**
     * The key is spelled gelleryButton, so the JSON must use that exact spelling for this field to
     * be filled.
     */
    @SerializedName("gelleryButton")
    private String gelleryButton;

    @SerializedName("aboutButton")
    private String aboutButton;

    public String getAdmobInterstitial() {
        return admobInterstitial;
    }

    public String getApplovinInterstitial() {
        return applovinInterstitial;
    }

    public String getFacebookButton() {
        return facebookButton;
    }

    public String getWhatsappButton() {
        return whatsappButton;
    }

    public String getInstaButton() {
        return instaButton;
    }

    public String getTwitterButton() {
        return twitterButton;
    }

    public String getTiktokButton() {
        return tiktokButton;
    }

    public String getLikeeButton() {
        return likeeButton;
    }

    public String getGelleryButton() {
        return gelleryButton;
    }

    public String getAboutButton() {
        return aboutButton;
    }
}
