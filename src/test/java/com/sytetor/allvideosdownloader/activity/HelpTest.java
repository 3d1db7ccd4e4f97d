/*
 * Checks the help screen and the how-to screen. Each help row must start HowToDownloadActivity
 * with four drawable ids, named by a prefix plus 1 to 4, and the same text twice. The how-to
 * screen must show the four images it is given, or the insta set when given none. Images are
 * compared by one drawn pixel after Glide sets them, and Glide is reset after each test.
 */
package com.sytetor.allvideosdownloader.activity;

import static com.sytetor.allvideosdownloader.activity.HowToDownloadActivity.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sytetor.allvideosdownloader.AppRunner;
import com.sytetor.allvideosdownloader.AppStartTest;
import com.sytetor.allvideosdownloader.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class HelpTest {
    /**
     * The four image extra keys, in image order.
     */
    static final String[] K = {DRAWABLE_1, DRAWABLE_2, DRAWABLE_3, DRAWABLE_4};

    @Before
    public void setUp() {
        AppStartTest.prefs();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    static int id(String name) {
        // Looks up a drawable id by name; for example, id("tw2") finds the image named tw2. It
        // gives 0 when there is no such name.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "drawable", "com.sytetor.allvideosdownloader");
    }

    // job 6
    @Test
    public void rowsOpenHowToWithTheirPlatform() {
        HelpActivity a = Robolectric.buildActivity(HelpActivity.class).setup().get();
        int[] rows = {R.id.LLHowIntsa, R.id.LLHowFace, R.id.LLHowTikt, R.id.LLHowTwit, R.id.LLHowlik};
        int[] texts = {R.string.opn_insta, R.string.opn_fb, R.string.open_tiktok, R.string.open_twitter, R.string.open_likee};
        // Name prefixes for the rows, in the same order as rows and texts.
        String[] p = {"insta", "fb", "tt", "tw", "likee"};
        for (int r = 0; r < 5; r++) {
            a.findViewById(rows[r]).performClick();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(HowToDownloadActivity.class.getName(), i.getComponent().getClassName());
            for (int n = 0; n < 4; n++) {
                // For row r and image n, the extra must hold the drawable named prefix plus (n +
                // 1), so the first row expects insta1 to insta4.
                assertEquals(id(p[r] + (n + 1)), i.getIntExtra(K[n], 0));
            }
            // The row's text must be in both TEXT_1 and TEXT_2.
            assertEquals(a.getString(texts[r]), i.getStringExtra(TEXT_1));
            assertEquals(a.getString(texts[r]), i.getStringExtra(TEXT_2));
        }
    }

    static int px(Drawable d) {
        // Draws the drawable scaled to 4 × 4 and returns the pixel at (2, 2), so two drawables
        // compare by their centre colour.
        Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 4, 4);
        d.draw(new Canvas(b));
        return b.getPixel(2, 2);
    }

    // Waits for Glide to set each image, then compares its colour with the resource's.
    static Activity show(Intent in, String p) throws Exception {
        Activity a = Robolectric.buildActivity(HowToDownloadActivity.class, in).setup().get();
        int[] ims = {R.id.imHowto1, R.id.imHowto2, R.id.imHowto3, R.id.imHowto4};
        for (int n = 0; n < 4; n++) {
            ImageView v = a.findViewById(ims[n]);
            // Waits up to 100 rounds of idle plus 20 ms (2 s) for each image, because Glide loads
            // off the main thread and sets the drawable later.
            for (int t = 0; t < 100 && v.getDrawable() == null; t++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Compares against the resource itself, for example tw1 for the first image when p is
            // tw.
            assertEquals(px(a.getDrawable(id(p + (n + 1)))), px(v.getDrawable()));
        }
        return a;
    }

    // job 7
    @Test
    public void howToShowsExtrasOrInstagram() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), HowToDownloadActivity.class);
        for (int n = 0; n < 4; n++) {
            // Passes the four tw images explicitly.
            in.putExtra(K[n], id("tw" + (n + 1)));
        }
        Activity a = show(in.putExtra(TEXT_1, "one").putExtra(TEXT_2, "two"), "tw");
        assertEquals("one", ((TextView) a.findViewById(R.id.tvHowTo1)).getText().toString());
        // TEXT_2 is expected in the third text view, not the second.
        assertEquals("two", ((TextView) a.findViewById(R.id.tvHowTo3)).getText().toString());
        // With no extras at all, the screen must fall back to the insta images.
        show(new Intent(RuntimeEnvironment.getApplication(), HowToDownloadActivity.class), "insta");
    }
}
