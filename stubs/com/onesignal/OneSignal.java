// Stand-in for the OneSignal push-messaging SDK.
package com.onesignal;

import android.content.Context;

import static standin.StandIn.say;

/**
 * Every method here only logs, where the SDK sets up push messaging.
 */
public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
        say("OneSignal.setLogLevel", logLevel, visualLevel);
    }

    public static void initWithContext(Context context) {
        say("OneSignal.initWithContext", context);
    }

    public static void setAppId(String appId) {
        say("OneSignal.setAppId", appId);
    }
}
