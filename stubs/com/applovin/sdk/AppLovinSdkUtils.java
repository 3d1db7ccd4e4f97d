// Stand-in for the AppLovin SDK.
package com.applovin.sdk;

import android.content.Context;

import static standin.StandIn.say;

public class AppLovinSdkUtils {
    public static int dpToPx(Context context, int dp) {
        // Logs each call, unlike the SDK.
        say("AppLovinSdkUtils.dpToPx", dp);
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
