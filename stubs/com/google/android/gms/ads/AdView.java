// Stand-in for the Google Mobile Ads (AdMob) SDK: a plain FrameLayout.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only logs; the SDK would fetch and show a banner here.
     */
    public void loadAd(AdRequest request) {
        StandIn.fetch("AdView.loadAd " + adSize, adUnitId, null, null);
    }
}
