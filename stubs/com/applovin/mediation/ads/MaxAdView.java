// Stand-in for the AppLovin MAX SDK: a plain FrameLayout.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;

import standin.StandIn;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    /**
     * Only logs the request. No ad is ever loaded or shown here, unlike the SDK.
     */
    public void loadAd() {
        StandIn.fetch("MaxAdView.loadAd " + format, adUnitId, null, null);
    }

    public void startAutoRefresh() {
        StandIn.say("MaxAdView.startAutoRefresh", adUnitId);
    }

    public void destroy() {
        StandIn.say("MaxAdView.destroy", adUnitId);
    }
}
