// Stand-in for the Google Mobile Ads (AdMob) SDK.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import standin.StandIn;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        Builder b = builder;
        // The request is ignored, and success passes a NativeAd with no assets, unlike the SDK's
        // filled ad.
        StandIn.fetch("AdLoader.loadAd", b.adUnitId, () -> b.onLoaded.onNativeAdLoaded(new NativeAd()),
                () -> b.adListener.onAdFailedToLoad(new LoadAdError("no ad unit")));
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onLoaded;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            onLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
