// Stand-in for the AppLovin SDK.
package com.applovin.sdk;

import android.content.Context;

import static standin.StandIn.say;
import static standin.StandIn.soon;

public class AppLovinSdk {
    /**
     * Builds a fresh object on every call, unlike the SDK's shared instance.
     */
    public static AppLovinSdk getInstance(Context context) {
        say("AppLovinSdk.getInstance", context);
        return new AppLovinSdk();
    }

    public void setMediationProvider(String provider) {
        say("AppLovinSdk.setMediationProvider", provider);
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        say("AppLovinSdk.initializeSdk", context);
        soon(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
