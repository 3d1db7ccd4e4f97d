// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import static standin.StandIn.fetch;
import static standin.StandIn.say;
import static standin.StandIn.soon;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        fetch("MaxInterstitialAd.loadAd", adUnitId, () -> listener.onAdLoaded(ad = new MaxAd()),
                () -> listener.onAdLoadFailed(adUnitId, new MaxError()));
    }

    public boolean isReady() {
        say("MaxInterstitialAd.isReady", adUnitId, ad != null);
        return ad != null;
    }

    /**
     * Posts displayed then hidden at once, showing nothing. The SDK reports hidden only when the
     * user closes the ad.
     */
    public void showAd() {
        say("MaxInterstitialAd.showAd", adUnitId);
        MaxAd shown = ad;
        ad = null;
        if (shown == null) {
            soon(() -> listener.onAdDisplayFailed(null, new MaxError()));
        } else {
            soon(() -> listener.onAdDisplayed(shown));
            soon(() -> listener.onAdHidden(shown));
        }
    }
}
