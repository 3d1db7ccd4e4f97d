/*
 * Checks AdsSharedPref's stored ad settings and MainAdUtils' choice of interstitial for each
 * button. units() joins ten lookups with single spaces, so one string shows each result and any
 * fallback. The button test checks the StandIn log lines and a call counter, not the ad libraries
 * themselves.
 */
package com.sytetor.allvideosdownloader.util.adscontrol;

import static com.sytetor.allvideosdownloader.AppStartTest.log;
import static com.sytetor.allvideosdownloader.AppStartTest.prefs;
import static com.sytetor.allvideosdownloader.util.adscontrol.MainAdUtils.ButtonNames.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import com.google.gson.Gson;
import com.sytetor.allvideosdownloader.AppRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class AdSettingsTest {
    private final AdsSharedPref pref = prefs();
    private final Context app = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    private String units(AdModel m) {
        // The order is banner, rectangle, inters and native with true, then the same four with
        // false, then the main admob and applovin interstitials.
        return String.join(" ", pref.getBannerUnitAd(m, true), pref.getRectangleUnitAd(m, true), pref.getIntersUnitAd(m, true),
                pref.getNativeUnitAd(m, true), pref.getBannerUnitAd(m, false), pref.getRectangleUnitAd(m, false),
                pref.getIntersUnitAd(m, false), pref.getNativeUnitAd(m, false), pref.getMainAdmobInters(app), pref.getMainApplovinInters(app));
    }

    @Test
    public void storedValuesReadBackAndMissingUnitsFallBack() {
        assertNull(pref.getAdUnits("main"));
        // An empty AdModel gives ten empty strings, which join to nine spaces.
        assertEquals("         ", units(new AdModel()));
        pref.setAdmobId("a");
        pref.setIronSourceAppKey("k");
        // Gson's fromJson parses leniently, so the unquoted keys and values are accepted.
        pref.saveAdUnits(gson.fromJson("{adsActivity:main,BannerAdmob:b,NativeAdmob:n,InterstitialAdmob:i,BannerApplovin:mb,NativeApplovin:mn,InterstitialApplovin:mi}", AdModel.class));
        pref.saveMainAdUnits(gson.fromJson("{admobInterstitial:ai,applovinInterstitial:''}", MainAdModel.class));
        // A new instance reads from storage, so this proves the values were saved.
        AdsSharedPref read = new AdsSharedPref(app);
        assertEquals("a k", read.getAdmobId() + " " + read.getIronSourceAppKey());
        // Traced through units(): rectangle has no unit of its own and falls back to the banner
        // unit (b with true, mb with false). applovinInterstitial was '', so the last field is
        // empty and leaves a trailing space.
        assertEquals("b b i n mb mb mi mn ai ", units(read.getAdUnits("main")));
    }

    @Test
    public void eachButtonFollowsItsNetwork() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambdas update the count.
        int[] done = {0};
        // With no settings stored, the callback must run at once.
        MainAdUtils.showInterstitialAd(activity, FacebookButton, () -> done[0]++);
        assertEquals(1, done[0]);
        pref.setIronSourceAppKey("key");
        // whatsappButton is empty, so WhatsApp must call back at once (done becomes 2). The other
        // three buttons name admob, AppLovin and ironsource.
        pref.saveMainAdUnits(gson.fromJson("{admobInterstitial:ai,applovinInterstitial:mi,whatsappButton:'',facebookButton:admob,instaButton:AppLovin,twitterButton:ironsource}", MainAdModel.class));
        AdsUtils.initializeAds(activity);
        MainAdUtils.loadBothInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        MainAdUtils.showInterstitialAd(activity, WhatsAppButton, () -> done[0]++);
        assertEquals(2, done[0]);
        String[] shows = {"SpecialsBridge.interstitialAdShow", "MaxInterstitialAd.showAd mi", "IronSource.showInterstitial"};
        MainAdUtils.ButtonNames[] buttons = {FacebookButton, InstaButton, TwitterButton};
        // For each network, the show must be logged while the callback has not run yet (done = 2 +
        // i). The callback runs only after the looper idles (done = 3 + i).
        for (int i = 0; i < 3; i++) {
            MainAdUtils.showInterstitialAd(activity, buttons[i], () -> done[0]++);
            assertTrue(shows[i], log().contains(shows[i]));
            assertEquals(2 + i, done[0]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3 + i, done[0]);
        }
    }
}
