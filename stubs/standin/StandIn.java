// Stand-in helper shared by the SDK stand-ins: logs each call and posts results to the main looper.
package standin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class StandIn {
    public static void say(Object... parts) {
        Log.d("StandIn", TextUtils.join(" ", parts));
    }

    public static void soon(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Logs the request; later posts ok when unit is non-empty, else fail a few seconds later. */
    public static void fetch(String what, String unit, Runnable ok, Runnable fail) {
        say(what, unit);
        boolean good = unit != null && !unit.isEmpty();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            say(what, unit, good ? "loaded" : "failed");
            Runnable r = good ? ok : fail;
            if (r != null) r.run();
        }, good ? 0 : 3000);
    }

    /** Shows a full-screen ad once: shown, then dismissed; an ad already used up fails to show. */
    public static void showFullScreen(String what, Activity activity, FullScreenContentCallback c, boolean used) {
        say(what, activity);
        if (used) {
            soon(() -> c.onAdFailedToShowFullScreenContent(new AdError("already shown")));
        } else {
            soon(c::onAdShowedFullScreenContent);
            soon(c::onAdDismissedFullScreenContent);
        }
    }
}
