/*
 * Persists ad configuration in a private SharedPreferences file. App-level ids are stored as plain
 * strings, and ad unit models are stored as Gson JSON: one entry per screen, keyed by the model's
 * activity name, plus one entry for the main units. Getters read straight from preferences. The
 * unit resolvers pick one network's field from a model and fall back to the matching default
 * constant when that id is null or empty. getInstance lazily creates one instance, but the
 * preference and editor handles are static, so every instance shares them.
 */
package com.sytetor.allvideosdownloader.util.adscontrol;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Admob id + Ad unit keys : admob + applovin + ironsource
 */
public class AdsSharedPref {

    private static final String ADS_PREF = "com.sytetor.allvideosdownloaderADS_PREF";
    private static final String IRON_SOURCE_APP_KEY = "com.sytetor.allvideosdownloaderIRON_SOURCE_APP_KEY";
    private static final String ADMOB_ID = "com.sytetor.allvideosdownloaderADMOB_ID";
    private static final String CPA_GIFT_LINK = "com.sytetor.allvideosdownloaderCPA_GIFT_LINK";
    private static final String OPEN_ADMOB = "com.sytetor.allvideosdownloaderOPEN_ADMOB";
    public static final String ADMOB_BANNER_DEFAULT = "";
    public static final String ADMOB_NATIVE_DEFAULT = "";
    public static final String ADMOB_INTERS_DEFAULT = "";
    public static final String APPLOVIN_BANNER_DEFAULT = "";
    public static final String APPLOVIN_NATIVE_DEFAULT = "";
    public static final String APPLOVIN_INTERS_DEFAULT = "";

    private static AdsSharedPref mInstance;
    /**
     * Static, so constructing any instance replaces the handles the singleton uses as well.
     */
    private static SharedPreferences mSharedPref;
    private static SharedPreferences.Editor mEditor;

    /**
     * Public, so calling it directly still rebinds the shared static preference and editor.
     */
    public AdsSharedPref(Context context) {
        mSharedPref = context.getSharedPreferences(ADS_PREF, Context.MODE_PRIVATE);
        mEditor = mSharedPref.edit();
    }

    /**
     * Not synchronized; after the first call the context argument is ignored.
     */
    public static AdsSharedPref getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AdsSharedPref(context);
        }
        return mInstance;
    }

    //cpa link
    public String getCpaGiftLink() {
        return mSharedPref.getString(CPA_GIFT_LINK, "");
    }

    public void setCpaGiftLink(String link) {
        // apply updates memory at once and writes to disk asynchronously; a null link removes the
        // key.
        mEditor.putString(CPA_GIFT_LINK, link).apply();
    }

    //admobId
    public String getAdmobId() {
        return mSharedPref.getString(ADMOB_ID, "");
    }

    public void setAdmobId(String admobId) {
        mEditor.putString(ADMOB_ID, admobId).apply();
    }

    //ironSourceAppKey
    public String getIronSourceAppKey() {
        return mSharedPref.getString(IRON_SOURCE_APP_KEY, "");
    }

    public void setIronSourceAppKey(String appKey) {
        mEditor.putString(IRON_SOURCE_APP_KEY, appKey).apply();
    }

    //openAdmob
    public String getOpenAdmob() {
        return mSharedPref.getString(OPEN_ADMOB, "");
    }

    public void setOpenAdmob(String openAdmob) {
        mEditor.putString(OPEN_ADMOB, openAdmob).apply();
    }

    //save ad units
    public void saveAdUnits(AdModel model) {
        String json = new Gson().toJson(model);
        // The key is the model's activity name, so saving a second model for the same screen
        // overwrites the first.
        mEditor.putString(model.getAdsActivity(), json);
        mEditor.apply();
    }

    public AdModel getAdUnits(String activity) {
        // With no entry saved for this activity, Gson parses the default to null, so callers must
        // handle a null model.
        String json = mSharedPref.getString(activity, "");
        return new Gson().fromJson(json, AdModel.class);
    }

    //main ad units
    public void saveMainAdUnits(MainAdModel mainAdModel) {
        String json = new Gson().toJson(mainAdModel);
        // Stored under the MainAdModel class's simple name, so only one main unit set exists at a
        // time.
        mEditor.putString(MainAdModel.class.getSimpleName(), json);
        mEditor.apply();
    }

    public MainAdModel getMainAdUnits() {
        String json = mSharedPref.getString(MainAdModel.class.getSimpleName(), "");
        return new Gson().fromJson(json, MainAdModel.class);
    }

    public String getMainAdmobInters(Context context){
        AdsSharedPref sharedPref=AdsSharedPref.getInstance(context);
        MainAdModel mainAdModel =sharedPref.getMainAdUnits();
        // Falls back to the default both when nothing is saved and when the saved interstitial is
        // null or empty, e.g. JSON with no interstitial field.
        return mainAdModel!=null && isAdUnitSet(mainAdModel.getAdmobInterstitial()) ? mainAdModel.getAdmobInterstitial() : ADMOB_INTERS_DEFAULT;
    }

    public String getMainApplovinInters(Context context) {
        AdsSharedPref sharedPref=AdsSharedPref.getInstance(context);
        MainAdModel mainAdModel =sharedPref.getMainAdUnits();
        return mainAdModel!=null && isAdUnitSet(mainAdModel.getApplovinInterstitial()) ? mainAdModel.getApplovinInterstitial() : APPLOVIN_INTERS_DEFAULT;
    }

    /**
     * isAdmob true reads the AdMob field, false the AppLovin one; model is dereferenced, so a null
     * model throws NullPointerException.
     */
    public String getBannerUnitAd(AdModel model,boolean isAdmob){
        if(isAdmob){
            return isAdUnitSet(model.getBannerAdmob()) ? model.getBannerAdmob() : ADMOB_BANNER_DEFAULT;
        }else {
            return isAdUnitSet(model.getBannerApplovin()) ? model.getBannerApplovin() : APPLOVIN_BANNER_DEFAULT;
        }
    }

    /**
     * Resolves from the same banner fields and defaults as getBannerUnitAd.
     */
    public String getRectangleUnitAd(AdModel model,boolean isAdmob){
        if(isAdmob){
            return isAdUnitSet(model.getBannerAdmob()) ? model.getBannerAdmob() : ADMOB_BANNER_DEFAULT;
        }else {
            return isAdUnitSet(model.getBannerApplovin()) ? model.getBannerApplovin() : APPLOVIN_BANNER_DEFAULT;
        }
    }

    /**
     * Same selection rule as getBannerUnitAd, applied to the interstitial ids.
     */
    public String getIntersUnitAd(AdModel model,boolean isAdmob){
        if(isAdmob){
            return isAdUnitSet(model.getInterstitialAdmob()) ? model.getInterstitialAdmob() : ADMOB_INTERS_DEFAULT;
        }else {
            return isAdUnitSet(model.getInterstitialApplovin()) ? model.getInterstitialApplovin() : APPLOVIN_INTERS_DEFAULT;
        }
    }

    /**
     * Same selection rule, applied to the native ids.
     */
    public String getNativeUnitAd(AdModel model,boolean isAdmob){
        if(isAdmob){
            return isAdUnitSet(model.getNativeAdmob()) ? model.getNativeAdmob() : ADMOB_NATIVE_DEFAULT;
        }else {
            return isAdUnitSet(model.getNativeApplovin()) ? model.getNativeApplovin() : APPLOVIN_NATIVE_DEFAULT;
        }
    }

    // true when the unit id is set (not null and not empty)
    private boolean isAdUnitSet(String unitAd){
        // equalsIgnoreCase against the empty literal amounts to an isEmpty check.
        return unitAd != null && !unitAd.equalsIgnoreCase("");
    }

}
