/*
 * Checks that AdsUtils shows banner, rectangle, native and interstitial ads on the network saved
 * for each screen, and that callers of an interstitial still get their callback. Each test writes
 * a screen's settings through save, drives AdsUtils or an activity, then advances the main looper
 * with idle so that the SDK stubs' posted results arrive. Outcomes are read from the views that
 * get attached and from the "StandIn" log lines that the stub calls write, which log gathers.
 */
package com.sytetor.allvideosdownloader.util.adscontrol;

import static com.sytetor.allvideosdownloader.util.adscontrol.AdsEnums.AdsActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.sytetor.allvideosdownloader.AppRunner;
import com.sytetor.allvideosdownloader.AppStartTest;
import com.sytetor.allvideosdownloader.R;
import com.sytetor.allvideosdownloader.activity.HelpActivity;
import com.sytetor.allvideosdownloader.activity.HowToDownloadActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

@RunWith(AppRunner.class)
public class AdsUtilsTest {
    /**
     * Shared with the static save helper and replaced in setUp before each test.
     */
    private static AdsSharedPref pref;

    @Before
    public void setUp() {
        pref = AppStartTest.prefs();
        // A non-empty key makes the IronSource stub's loads succeed. The key is static, so this
        // undoes the empty key that two tests set.
        IronSource.init(null, "k", () -> {});
    }

    // Stores a screen's settings: every ad kind on one network, with AdMob units a and AppLovin units l.
    private static void save(Object screen, String net, String a, String l) {
        // Gson reads this relaxed JSON with unquoted keys and single quotes. %2$s fills all three
        // network fields, %3$s the AdMob units and %4$s the AppLovin units, so save(help, "admob",
        // "a", "l") sets every AdMob unit to a.
        pref.saveAdUnits(new Gson().fromJson(String.format("{adsActivity:%s,bannerAds:%s,nativeAds:%2$s,intersAds:%2$s,"
                + "BannerAdmob:'%3$s',NativeAdmob:'%3$s',InterstitialAdmob:'%3$s',BannerApplovin:'%4$s',NativeApplovin:'%4$s',InterstitialApplovin:'%4$s'}",
                screen, net, a, l), AdModel.class));
    }

    private static void idle(int s) {
        // idle(0) runs results posted with no delay, which is when the stubs report a success.
        // idle(3) also reaches the 3000 ms delay after which they report a failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    private static String log() {
        StringBuilder s = new StringBuilder();
        // Each message ends in a newline, so a test can match a whole line with contains(line +
        // "\n").
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("StandIn")) s.append(i.msg).append('\n');
        return s.toString();
    }

    private static String kind(View v) {
        // "+media" marks a native layout that holds a media_view, for example
        // "NativeAdView+media".
        return v.getClass().getSimpleName() + (v.findViewById(R.id.media_view) != null ? "+media" : "");
    }

    @Test
    public void bannerRectangleAndNativeFollowScreenNetwork() {
        // Each row holds the network, then the expected children of the banner, the rectangle, the
        // activity's own native container and f, then the expected banner, rectangle and native
        // load lines. With ironsource only the banner changes network; the other two still use
        // AppLovin unit l.
        String[][] want = {
                {"admob", "AdView,AdView,NativeAdView+media,NativeAdView", "AdView.loadAd BANNER a", "AdView.loadAd MEDIUM_RECTANGLE a", "AdLoader.loadAd a"},
                {"applovin", "MaxAdView,MaxAdView,MaxNativeAdView,MaxNativeAdView", "MaxAdView.loadAd BANNER l", "MaxAdView.loadAd MREC l", "MaxNativeAdLoader.loadAd l"},
                {"ironsource", "IronSourceBannerLayout,MaxAdView,MaxNativeAdView,MaxNativeAdView", "IronSource.loadBanner BANNER k", "MaxAdView.loadAd MREC l", "MaxNativeAdLoader.loadAd l"}};
        for (String[] w : want) {
            save(help, w[0], "a", "l");
            HelpActivity a = Robolectric.buildActivity(HelpActivity.class).setup().get();
            LinearLayout b = new LinearLayout(a), r = new LinearLayout(a);
            FrameLayout f = new FrameLayout(a);
            // Cleared after setup, so only the log lines of the three calls below are checked.
            ShadowLog.clear();
            AdsUtils.showBannerAd(a, b, help);
            AdsUtils.showMediumRectangleAd(a, r, help);
            AdsUtils.showNativeAd(a, f, true, help);
            // Load requests are logged when they are made, so they are checked before any posted
            // result runs.
            for (int i = 2; i < 5; i++) assertTrue(w[i], log().contains(w[i] + "\n"));
            // Runs the posted load results so that the ad views get attached.
            idle(0);
            assertEquals(w[1], String.join(",", kind(b.getChildAt(0)), kind(r.getChildAt(0)),
                    kind(((FrameLayout) a.findViewById(R.id.NativeAdContainer)).getChildAt(0)), kind(f.getChildAt(0))));
        }
    }

    @Test
    public void ironSourceBannerFollowsScreen() {
        save(howto, "ironsource", "a", "l");
        // Setting up the screen shows its banner in bannerContainer.
        var c = Robolectric.buildActivity(HowToDownloadActivity.class).setup();
        idle(0);
        HowToDownloadActivity a = c.get();
        LinearLayout shown = a.findViewById(R.id.bannerContainer);
        View banner = shown.getChildAt(0);
        // A refresh loads the attached banner again.
        IronSource.loadBanner((IronSourceBannerLayout) banner);
        idle(0);
        // The reloaded banner must not be added a second time.
        assertEquals(1, shown.getChildCount());
        ShadowLog.clear();
        // The lifecycle must reach IronSource as pause, then resume, then destroying that same
        // banner, and must log nothing else.
        c.pause().resume().destroy();
        assertEquals("IronSource.onPause " + a + "\nIronSource.onResume " + a + "\nIronSource.destroyBanner " + banner + "\n", log());

        // An empty key makes the banner load fail after 3000 ms, which idle(3) reaches. The
        // container is then expected to be hidden.
        IronSource.init(null, "", () -> {});
        LinearLayout box = Robolectric.buildActivity(HowToDownloadActivity.class).setup().get().findViewById(R.id.bannerContainer);
        idle(3);
        assertEquals(View.GONE, box.getVisibility());
        Glide.tearDown();
    }

    @Test
    public void interstitialCallerContinues() throws Exception {
        // interstitialReady is static in the stub and outlives each test, so it is forced to false
        // below before the failure round.
        Field ready = IronSource.class.getDeclaredField("interstitialReady");
        ready.setAccessible(true);
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // n[0] counts callbacks and n[1] holds the expected count, for example 1 after the first
        // call. Each success round raises both by one.
        int[] n = {0, 1};
        AdsUtils.AdsClickCallback cb = () -> n[0]++;
        // whatsapp has nothing loaded, so the callback must run at once, without idling.
        AdsUtils.showInterstitialAd(a, whatsapp, cb);
        assertEquals(1, n[0]);
        // A shown ad calls back once it closes.
        for (String net : new String[] {"admob", "applovin", "ironsource"}) {
            save(insta, net, "a", "l");
            AdsUtils.loadInterstitialAd(a, insta);
            idle(0);
            AdsUtils.showInterstitialAd(a, insta, cb);
            // While the ad is showing, the callback must wait. It comes only after idle(0) runs
            // the stub's close events.
            assertEquals(net, n[1], n[0]);
            idle(0);
            assertEquals(net, ++n[1], n[0]);
        }
        IronSource.init(null, "", () -> {});
        ready.set(null, false);
        for (String net : new String[] {"admob", "applovin", "ironsource"}) {
            // Empty units, and the empty IronSource key, make each load fail after 3000 ms, which
            // idle(3) reaches. Showing must then call back at once.
            save(insta, net, "", "");
            AdsUtils.loadInterstitialAd(a, insta);
            idle(3);
            AdsUtils.showInterstitialAd(a, insta, cb);
            assertEquals(net, ++n[1], n[0]);
        }
    }
}
