/*
 * Checks MainActivity's start-up configuration fetch, its buttons and back press, and
 * ExitActivity's prompt. launch() serves one reply at a fixed local address and waits for the GET
 * /VidMad request. It then idles until the log shows IronSource.init for that activity, which the
 * tests treat as the end of the fetch, whether it failed or not. pref is bound through prefs()
 * when each test instance is made, so settings are read and written against the current test's
 * app.
 */
package com.sytetor.allvideosdownloader.activity;

import static com.sytetor.allvideosdownloader.AppStartTest.log;
import static com.sytetor.allvideosdownloader.AppStartTest.prefs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;
import com.sytetor.allvideosdownloader.AppRunner;
import com.sytetor.allvideosdownloader.R;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsSharedPref;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppRunner.class)
public class MainActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final AdsSharedPref pref = prefs();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    // Starts MainActivity and idles until its configuration call has ended and the ads started.
    private ActivityController<MainActivity> launch(MockResponse response) throws Exception {
        server.enqueue(response);
        // MainActivity must send its request to this fixed address. takeRequest below gives null
        // after 5 s if nothing arrives, and the test then fails.
        server.start(InetAddress.getByName("127.0.0.1"), 8321);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        assertEquals("GET /VidMad HTTP/1.1", server.takeRequest(5, TimeUnit.SECONDS).getRequestLine());
        // Waits up to 200 rounds of 10 ms (2 s), idling the main looper each round so the reply's
        // handling posted to the main thread runs. It stops early once the init line is logged.
        for (int i = 0; i < 200 && !log().contains("IronSource.init " + activity); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    @Test
    public void configurationFillsSettingsThenAdsStart() throws Exception {
        // Each expected value below is read back from stored settings after the stubs/VidMad reply
        // has been handled.
        MainActivity activity = launch(vidMad()).get();
        assertEquals("admob-app-standin", pref.getAdmobId());
        assertEquals("admob-open-standin", pref.getOpenAdmob());
        assertEquals("http://127.0.0.1:8321/gift", pref.getCpaGiftLink());
        assertEquals("ironsource", pref.getMainAdUnits().getGelleryButton());
        // Passing false selects the second unit set; AdSettingsTest's units() shows the true and
        // false pairs.
        assertEquals("max-native-help", pref.getNativeUnitAd(pref.getAdUnits("help"), false));
        assertTrue(log().contains("IronSource.init " + activity + " ironsource-key-standin"));
        assertTrue(log().contains("MaxInterstitialAd.loadAd max-inters-mainunits"));
    }

    @Test
    public void failedFetchKeepsSettings() throws Exception {
        // Stored before launch. A 500 reply must leave it in place, and the init must still use
        // it.
        pref.setIronSourceAppKey("kept");
        MainActivity activity = launch(new MockResponse().setResponseCode(500)).get();
        assertEquals("kept", pref.getIronSourceAppKey());
        assertTrue(log().contains("IronSource.init " + activity + " kept"));
    }

    // Instagram's IronSource interstitial replaces the IronSource listener; coming back puts the buttons' back.
    @Test
    public void ironSourceButtonOpensItsScreenAfterAnotherScreensIronSourceAd() throws Exception {
        ActivityController<MainActivity> main = launch(vidMad());
        // MainActivity is stopped before InstagramActivity starts and restarted after, so its
        // restart and resume steps run again before the click.
        main.pause().stop();
        Robolectric.buildActivity(InstagramActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        main.restart().resume();
        main.get().findViewById(R.id.gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(log().contains("IronSource.showInterstitial"));
        // After the interstitial is shown, the button must still open the gallery.
        assertNext(main.get(), GalleryActivity.class);
    }

    private static MockResponse vidMad() throws Exception {
        return new MockResponse().setBody(new String(Files.readAllBytes(Paths.get("stubs/VidMad"))));
    }

    @Test
    public void buttonsAndBackOpenScreens() {
        // No server is started and no settings are stored; the buttons must open their screens
        // anyway.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.facebook).performClick();
        assertNext(activity, FacebookActivity.class);
        activity.findViewById(R.id.instagram).performClick();
        assertNext(activity, InstagramActivity.class);
        activity.findViewById(R.id.gallery).performClick();
        assertNext(activity, GalleryActivity.class);
        activity.findViewById(R.id.help).performClick();
        assertNext(activity, HelpActivity.class);
        // Back must open ExitActivity and also finish MainActivity.
        activity.onBackPressed();
        assertNext(activity, ExitActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitPrompt() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // The no button must return to MainActivity and close the prompt.
        exit.findViewById(R.id.no).performClick();
        assertNext(exit, MainActivity.class);
        assertTrue(exit.isFinishing());
        exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.findViewById(R.id.exit).performClick();
        // After exit, setting a rating of 4 must open this app's store page, the same URI that
        // Utils.RateApp builds.
        assertTrue(exit.isFinishing());
        ((RatingBar) exit.findViewById(R.id.ratingBar)).setRating(4);
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.sytetor.allvideosdownloader", store.getDataString());
    }

    private static void assertNext(Activity activity, Class<?> screen) {
        // Each call pops one started intent, so the calls must follow the clicks in the same
        // order.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
