// Stand-in for the Google Mobile Ads (AdMob) SDK: a native ad with no assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;

import static standin.StandIn.say;

/**
 * Each asset getter returns null, while the SDK returns the served ad's headline, body, icon and
 * media.
 */
public class NativeAd {
    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public Bundle getExtras() {
        return new Bundle();
    }

    public void destroy() {
        say("NativeAd.destroy", this);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
