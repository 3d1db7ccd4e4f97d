/*
 * Checks the gallery screen. Six tabs map to six downloaded-file pages, each page lists the files
 * in its Utils.getFolder folder newest first, and clicking a file opens it through the app's
 * FileProvider. start() must run after the test files are made; it sets the activity, pager and
 * adapter fields that the checks then use.
 */
package com.sytetor.allvideosdownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sytetor.allvideosdownloader.activity.GalleryActivity;
import com.sytetor.allvideosdownloader.fragment.*;
import com.sytetor.allvideosdownloader.util.Utils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class GalleryTest {
    GalleryActivity a;
    ViewPager vp;
    FragmentPagerAdapter pa;

    void start() {
        AppStartTest.prefs();
        a = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        vp = a.findViewById(R.id.viewpager);
        pa = (FragmentPagerAdapter) vp.getAdapter();
    }

    @Test
    public void tabsOpenPagesInOrderAndRecolour() {
        start();
        Class<?>[] c = {FBDownloadedFragment.class, WhatsAppDowndlededFragment.class, InstaDownloadedFragment.class,
                TwitterDownloadedFragment.class, TikTokDownloadedFragment.class, LikeeDownloadedFragment.class};
        int[] tabs = {R.id.facebGal, R.id.whatsGal, R.id.instaGal, R.id.twitGal, R.id.tikGal, R.id.likeeGal};
        assertEquals(6, pa.getCount());
        for (int k = 1; k <= 6; k++) {
            // k runs 1..6, so i runs 1, 2, 3, 4, 5, 0: the last click returns to tab 0, which was
            // the start page.
            int i = k % 6;
            a.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[i], pa.getItem(vp.getCurrentItem()).getClass());
            for (int j = 0; j < 6; j++)
                assertEquals(a.getColor(i == j ? R.color.textSecondary : R.color.black), ((TextView) a.findViewById(tabs[j])).getCurrentTextColor());
        }
    }

    // Each page lists its own folder, newest first, reloads on resume; a click views the file.
    @Test
    public void pagesListTheirFoldersAndOpenFiles() throws Exception {
        String[] p = {"Facebook", "WhatsApp", "Instagram", "Twitter", "TikTok", "Likee"};
        for (String s : p) {
            File f = new File(Utils.getFolder(s), s + ".mp4");
            f.getParentFile().mkdirs();
            f.createNewFile();
            // Each platform file gets time 2000. a.png gets the older time 1000, so it lists after
            // Facebook.mp4.
            f.setLastModified(2000);
        }
        File old = new File(Utils.getFolder("Facebook"), "a.png");
        old.createNewFile();
        old.setLastModified(1000);
        start();
        ListView list = null;
        // i = 6 shows page 0, then i = 5..1 show pages 5 to 1, and i = 0 shows page 0 again. Just
        // before that last visit, a.png is set to 3000 and becomes newest, so the expected order
        // flips.
        for (int i = 6; i >= 0; i--) {
            if (i == 0) old.setLastModified(3000);
            vp.setCurrentItem(i % 6, false);
            shadowOf(Looper.getMainLooper()).idle();
            // requireView throws if the page has no view yet.
            list = pa.getItem(i % 6).requireView().findViewById(R.id.list);
            String s = "";
            for (int j = 0; j < list.getCount(); j++) s += list.getItemAtPosition(j) + " ";
            assertEquals(i == 6 ? "Facebook.mp4 a.png " : i == 0 ? "a.png Facebook.mp4 " : p[i] + ".mp4 ", s);
        }
        // Empties FileProvider's static cache of path roots, so they are built again from this
        // test's app.
        Field f = FileProvider.class.getDeclaredField("sCache"); // roots of an earlier test's app
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
        // Position 1 is Facebook.mp4, because a.png is now first.
        shadowOf(list).performItemClick(1);
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, in.getAction());
        // The external/Download part of the path follows from AppRunner placing the public
        // directories under external storage.
        assertEquals("content://com.sytetor.allvideosdownloader.provider/external/Download/AllVideosDownloader/Facebook/Facebook.mp4", in.getDataString());
        assertEquals("video/mp4", in.getType());
        // Because the whole flags value is compared, read permission must be the only flag set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, in.getFlags());
    }
}
