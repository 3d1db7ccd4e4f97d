// Stand-in for the SafeDK SDK's interstitial show bridge.
package com.safedk.android.internal.special;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import static standin.StandIn.say;

public class SpecialsBridge {
    public static void interstitialAdShow(InterstitialAd ad, Activity activity) {
        // Logs each call, unlike SafeDK's bridge.
        say("SpecialsBridge.interstitialAdShow", ad, activity);
        ad.show(activity);
    }
}
