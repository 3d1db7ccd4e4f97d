// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import standin.StandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Passes an empty MaxNativeAdView with no ad content, where the SDK passes a rendered ad view.
     */
    public void loadAd() {
        StandIn.fetch("MaxNativeAdLoader.loadAd", adUnitId, () -> listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd()),
                () -> listener.onNativeAdLoadFailed(adUnitId, new MaxError()));
    }
}
