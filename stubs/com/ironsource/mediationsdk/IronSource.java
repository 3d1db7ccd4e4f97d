// Stand-in for the IronSource SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import static standin.StandIn.fetch;
import static standin.StandIn.say;
import static standin.StandIn.soon;

public class IronSource {
    private static String appKey;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    public static void init(Activity activity, String key, InitializationListener listener) {
        say("IronSource.init", activity, key);
        appKey = key;
        soon(listener::onInitializationComplete);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        say("IronSource.createBanner", activity, size);
        return new IronSourceBannerLayout(activity, size);
    }

    /**
     * Success here depends only on a non-empty app key, while the SDK fetches a real banner from
     * its servers.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
        fetch("IronSource.loadBanner " + banner.size, appKey, () -> banner.listener.onBannerAdLoaded(),
                () -> banner.listener.onBannerAdLoadFailed(new IronSourceError("no app key")));
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        say("IronSource.destroyBanner", banner);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        fetch("IronSource.loadInterstitial", appKey, () -> {
            interstitialReady = true;
            interstitialListener.onInterstitialAdReady();
        }, () -> interstitialListener.onInterstitialAdLoadFailed(new IronSourceError("no app key")));
    }

    public static boolean isInterstitialReady() {
        say("IronSource.isInterstitialReady", interstitialReady);
        return interstitialReady;
    }

    /**
     * Posts opened, show-succeeded and closed straight away with nothing on screen. The SDK
     * reports closed only when the user dismisses the ad.
     */
    public static void showInterstitial() {
        say("IronSource.showInterstitial");
        InterstitialListener l = interstitialListener;
        if (!interstitialReady) {
            soon(() -> l.onInterstitialAdShowFailed(new IronSourceError("no ad ready")));
            return;
        }
        interstitialReady = false;
        soon(l::onInterstitialAdOpened);
        soon(l::onInterstitialAdShowSucceeded);
        soon(l::onInterstitialAdClosed);
    }

    public static void onPause(Activity activity) {
        say("IronSource.onPause", activity);
    }

    public static void onResume(Activity activity) {
        say("IronSource.onResume", activity);
    }
}
