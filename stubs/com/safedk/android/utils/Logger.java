// Stand-in for the SafeDK SDK's logger.
package com.safedk.android.utils;

import static standin.StandIn.say;

public class Logger {
    public static void d(String message) {
        say("Logger.d", message);
    }
}
