/*
 * Top-level Gson model for the ads configuration response: app-wide AdMob, IronSource and app-open
 * ids, a gift link, one main unit set and a per-screen unit list. Its getters hand these values to
 * AdsSharedPref for storage.
 */
package com.sytetor.allvideosdownloader.util.adscontrol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Admob id + Networks set
 */

public class AdRespModel {

    @SerializedName("AdmobId")
    private String admobId;

    @SerializedName("IronSourceAppKey")
    private String ironSourceAppKey;

    @SerializedName("OpenAdmob")
    private String openAdmob;

    @SerializedName("cpaGiftLink")
    private String cpaGiftLink;

    /**
     * JSON key "MainUnits"; this object can be stored as a whole by AdsSharedPref.saveMainAdUnits.
     */
    @SerializedName("MainUnits")
    private MainAdModel mainAdModel;

    /**
     * Each entry can be saved separately under its own activity name.
     */
    @SerializedName("AdUnits")
    private List<AdModel> adUnits;

    public AdRespModel() {
    }

    public String getAdmobId() {
        return admobId;
    }

    public String getIronSourceAppKey() {
        return ironSourceAppKey;
    }

    public String getOpenAdmob() {
        return openAdmob;
    }

    public String getCpaGiftLink() {
        return cpaGiftLink;
    }

    public MainAdModel getMainAdModel() {
        return mainAdModel;
    }

    public List<AdModel> getAdUnits() {
        return adUnits;
    }
}
