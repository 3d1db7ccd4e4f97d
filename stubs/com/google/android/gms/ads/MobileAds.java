// Stand-in for the Google Mobile Ads (AdMob) SDK.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import static standin.StandIn.say;
import static standin.StandIn.soon;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        say("MobileAds.initialize", context);
        // Completion carries an empty status, without the SDK's adapter states.
        soon(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
