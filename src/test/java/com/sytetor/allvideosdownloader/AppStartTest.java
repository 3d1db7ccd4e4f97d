/*
 * Checks application start-up and the app-open ad. It also gives two helpers that other test
 * classes use: log() returns what the app wrote under the StandIn tag, and prefs() gives a
 * settings object tied to the current test's application. Its tests assert on log text rather than
 * on the state of the messaging or ad libraries.
 */
package com.sytetor.allvideosdownloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.sytetor.allvideosdownloader.activity.ExitActivity;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsSharedPref;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(AppRunner.class)
public class AppStartTest {
    // Stand-in calls so far, one a line.
    public static String log() {
        // Messages are joined with newlines, so contains() can match one whole message or the
        // start of one.
        return ShadowLog.getLogsForTag("StandIn").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    // Binds AdsSharedPref's static slots to this test's app (managers left by other tests call getInstance too).
    public static AdsSharedPref prefs() {
        // The returned instance is dropped; only the call itself matters.
        AdsSharedPref.getInstance(RuntimeEnvironment.getApplication());
        return new AdsSharedPref(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startSetsUpMessagingAndSavedLanguage() {
        // Robolectric has already run the application's onCreate before the test body, so these
        // lines are already in the log.
        assertTrue(log().contains("OneSignal.setLogLevel VERBOSE NONE"));
        assertTrue(log().contains("OneSignal.setAppId YOUR_ONESIGNAL_APP_ID"));
        assertTrue(log().contains("FirebaseMessaging.subscribeToTopic all"));
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // With no saved language, the first locale is en.
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).toString());
        // Writes fr under the preference file and key the app reads, then runs onCreate again by
        // hand so the new value is applied.
        app.getSharedPreferences("com.sytetor.allvideosdownloaderLANG_PREF", 0).edit()
                .putString("com.sytetor.allvideosdownloaderLANGUAGE", "fr").commit();
        app.onCreate();
        assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).toString());
    }

    @Test
    public void processStartLoadsThenShowsAppOpenAd() {
        // Stores the unit that the load and show lines below must name.
        prefs().setOpenAdmob("open-unit");
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // The cast to LifecycleRegistry lets the test send process lifecycle events by hand.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The first stop and start only loads the ad, once the looper has run its posted work. The
        // second round must show it on the activity then in front.
        process.handleLifecycleEvent(Event.ON_STOP);
        process.handleLifecycleEvent(Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(log().contains("AppOpenAd.load open-unit"));
        process.handleLifecycleEvent(Event.ON_STOP);
        process.handleLifecycleEvent(Event.ON_START);
        assertTrue(log().contains("AppOpenAd.show open-unit " + activity));
    }
}
