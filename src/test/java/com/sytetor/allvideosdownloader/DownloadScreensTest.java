/*
 * Drives the two download screens, FacebookActivity and InstagramActivity: their tab pagers, the
 * open-app buttons, the login result and the link download. Downloads are served by a
 * MockWebServer. dl() queues replies, types a link, clicks download and waits for a new toast,
 * whose text is the result. saved() checks a full success: the file's folder and content, and the
 * Cookie header on both requests. setUp binds the settings before any screen starts, and tearDown
 * stops the server after each test.
 */
package com.sytetor.allvideosdownloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.sytetor.allvideosdownloader.activity.*;
import com.sytetor.allvideosdownloader.fragment.*;
import com.sytetor.allvideosdownloader.util.Utils;
import java.io.File;
import java.nio.file.Files;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(AppRunner.class)
public class DownloadScreensTest {
    final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        AppStartTest.prefs();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Checks the two pages, clicks tab 1 then tab 0.
    static void tabs(Activity a, int pager, int tab0, Class<?> page0, Class<?> page1) {
        // Only pages 0 and 1 are checked, through the adapter's getItem.
        ViewPager vp = a.findViewById(pager);
        FragmentPagerAdapter ad = (FragmentPagerAdapter) vp.getAdapter();
        assertTrue(page0.isInstance(ad.getItem(0)) && page1.isInstance(ad.getItem(1)));
        // Index 0 is the screen's own tab and index 1 the view with id download. The activity-wide
        // lookup here is expected to find the tab, while dl() looks up the same id inside the page
        // to reach the button.
        TextView[] t = {a.findViewById(tab0), a.findViewById(R.id.download)};
        // Page 1 is clicked first, so the click on page 0 is a real change away from the start
        // page.
        for (int p : new int[]{1, 0}) {
            t[p].performClick();
            idle();
            assertEquals(p, vp.getCurrentItem());
            for (int i = 0; i < 2; i++)
                assertEquals(ContextCompat.getColor(a, i == p ? R.color.textSecondary : R.color.black), t[i].getCurrentTextColor());
        }
    }

    static void store(Activity a, int open, String pkg) {
        a.findViewById(open).performClick();
        // With no app installed for pkg, the button falls back to the store page. Robolectric
        // records that intent instead of starting it.
        assertEquals("market://details?id=" + pkg, shadowOf(a).getNextStartedActivity().getDataString());
    }

    String dl(View page, String link, MockResponse... rs) throws Exception {
        for (MockResponse r : rs) server.enqueue(r);
        ((TextView) page.findViewById(R.id.etLink)).setText(link);
        // Keeps the current toast count, so the wait below ends on the first toast this click
        // shows.
        int n = ShadowToast.shownToastCount();
        page.findViewById(R.id.download).performClick();
        // Waits up to 250 rounds of 20 ms (5 s), idling the main looper each round so work posted
        // back to the main thread runs. If no toast comes, the previous toast's text is returned
        // and the caller's assertion fails.
        for (int i = 0; i < 250 && ShadowToast.shownToastCount() == n; i++) {
            Thread.sleep(20);
            idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    // Page whose og:video (HTML-escaped &) points at a small file; both reads carry the cookie.
    void saved(View page, String platform, String cookie) throws Exception {
        // Two replies are queued in order: the page, then the video body.
        String t = dl(page, server.url("/p").toString(),
                new MockResponse().setBody("<meta property=\"og:video\" content=\"" + server.url("/v?a=1&amp;b=2") + "\">"),
                new MockResponse().setBody("VID"));
        // The test takes the toast text from its tenth character onward as the saved file's path.
        File f = new File(t.substring(9));
        assertEquals(Utils.getFolder(platform), f.getParentFile());
        assertEquals("VID", new String(Files.readAllBytes(f.toPath())));
        // takeRequest returns requests in arrival order, so the page request comes first. With no
        // cookie the header is absent and getHeader gives null, which the Facebook case passes as
        // the expected value.
        assertEquals(cookie, server.takeRequest().getHeader("Cookie"));
        RecordedRequest v = server.takeRequest();
        // The &amp; from the meta content must arrive as a plain & in the video request.
        assertEquals("/v?a=1&b=2", v.getPath());
        assertEquals(cookie, v.getHeader("Cookie"));
    }

    @Test
    public void facebookScreen() throws Exception {
        Activity a = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        tabs(a, R.id.facevp, R.id.faceb, FbMainFragment.class, FBDownloadedFragment.class);
        store(a, R.id.LLOpenFacebbook, "com.facebook.katana");
        // Registers a launcher activity for the package, so the second click must start that
        // activity instead of the store page.
        ComponentName c = new ComponentName("com.facebook.katana", "L");
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        pm.addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(c, f);
        a.findViewById(R.id.LLOpenFacebbook).performClick();
        assertEquals(c, shadowOf(a).getNextStartedActivity().getComponent());
    }

    @Test
    public void instagramScreenAndLogin() throws Exception {
        Activity a = Robolectric.buildActivity(InstagramActivity.class).setup().get();
        tabs(a, R.id.instavp, R.id.insta, InstaMainFragment.class, InstaDownloadedFragment.class);
        // The link field's parent is taken as the page view that holds the page's other controls.
        View page = (View) a.findViewById(R.id.etLink).getParent();
        store(a, R.id.LLOpenInstagram, "com.instagram.android");
        View login = page.findViewById(R.id.login);
        assertTrue(login.isShown());
        login.performClick();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // The login screen must be started for a result with request code 100. The result below is
        // delivered against that same intent.
        assertEquals(100, r.requestCode);
        assertEquals(InstagramLoginActivity.class.getName(), r.intent.getComponent().getClassName());
        // Returns a cookie as the login result; saved() then checks that both download requests
        // carry it.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra("cookie", "sessionid=1"));
        saved(page, "Instagram", "sessionid=1");
    }

    @Test
    public void downloadFromLink() throws Exception {
        // Saves a facebook ad setting before the screen starts, so the interstitial shown later
        // must use fb-inters.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.sytetor.allvideosdownloaderADS_PREF", 0).edit()
                .putString("facebook", "{\"intersAds\":\"admob\",\"InterstitialAdmob\":\"fb-inters\"}").commit();
        Activity a = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        ViewPager vp = a.findViewById(R.id.facevp);
        TextView et = a.findViewById(R.id.etLink);
        View page = (View) et.getParent();
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        // While shown, a copied link fills the field; other text only through paste.
        cm.setPrimaryClip(ClipData.newPlainText("", "hi"));
        assertEquals("", et.getText().toString());
        page.findViewById(R.id.paste).performClick();
        assertEquals("hi", et.getText().toString());
        cm.setPrimaryClip(ClipData.newPlainText("", "http://x"));
        assertEquals("http://x", et.getText().toString());
        // Page 1 hides the link page, so a new link copied now must leave the field unchanged.
        vp.setCurrentItem(1, false);
        idle();
        cm.setPrimaryClip(ClipData.newPlainText("", "http://y"));
        assertEquals("http://x", et.getText().toString());
        vp.setCurrentItem(0, false);
        idle();

        // A link of one space must be rejected before any request, so no reply is queued.
        assertEquals("Enter a link first", dl(page, " "));
        saved(page, "Facebook", null);
        // A successful download must also show the interstitial.
        assertTrue(ShadowLog.getLogsForTag("StandIn").stream().anyMatch(l -> l.msg.startsWith("InterstitialAd.show fb-inters")));
        String url = server.url("/p").toString();
        // A page with only og:video:type and no og:video must not count as a video.
        assertEquals("No video in this page", dl(page, url, new MockResponse().setBody("<meta property=\"og:video:type\" content=\"video/mp4\">")));
        // A page request that gets 404 is reported with its status code.
        assertEquals("Download failed: HTTP 404", dl(page, url, new MockResponse().setResponseCode(404)));
    }
}
