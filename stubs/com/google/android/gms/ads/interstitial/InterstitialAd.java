// Stand-in for the Google Mobile Ads (AdMob) SDK.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import static standin.StandIn.fetch;
import static standin.StandIn.showFullScreen;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean used;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        fetch("InterstitialAd.load", adUnitId, () -> callback.onAdLoaded(new InterstitialAd(adUnitId)),
                () -> callback.onAdFailedToLoad(new LoadAdError("no ad unit")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Posts showed then dismissed at once, showing nothing. The SDK reports dismissal only after
     * the user closes the ad.
     */
    public void show(Activity activity) {
        showFullScreen("InterstitialAd.show " + adUnitId, activity, callback, used);
        used = true;
    }
}
