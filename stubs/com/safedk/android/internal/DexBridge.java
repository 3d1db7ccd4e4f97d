// Stand-in for the SafeDK SDK's application hook.
package com.safedk.android.internal;

import android.content.Context;

import static standin.StandIn.say;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
        say("DexBridge.appClassOnCreateBefore", context);
    }
}
