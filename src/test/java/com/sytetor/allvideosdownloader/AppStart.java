/*
 * Runs the app once in the Robolectric sandbox and records what it shows; it checks nothing. A
 * MockWebServer holding one queued reply is bound to the host and port of the api_base_url string,
 * so the app's own request reaches it unchanged. The launcher activity is built, the main looper
 * is driven in small steps of real and looper time, and then the root view is drawn to a PNG and
 * the log is printed. The server is always shut down in finally.
 */
package com.sytetor.allvideosdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command (run only with -Dtest=AppStart): serves stubs/VidMad as the ad
 * configuration server at the app's base URL setting, starts the launcher activity of the
 * manifest, writes target/main-screen.png and prints the app's log.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MockWebServer server = new MockWebServer();
        // HttpUrl.get throws if the string is not a valid http or https URL, so the run stops
        // before a server starts.
        HttpUrl base = HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        // The path is relative to the working directory, so the run needs stubs/ and target/ under
        // the directory it starts from.
        server.enqueue(new MockResponse().setBody(new String(Files.readAllBytes(Paths.get("stubs/VidMad")))));
        server.start(java.net.InetAddress.getByName(base.host()), base.port());
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
            // The activity class comes from the manifest's launch intent. If that intent is null,
            // the run fails here with a NullPointerException.
            Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(main, launch).setup().get();
            // Waits up to 100 × 50 ms = 5 s for the first request and goes on even if none
            // arrives.
            for (int i = 0; i < 100 && server.getRequestCount() == 0; i++) {
                Thread.sleep(50);
            }
            // Each of the 20 rounds sleeps 50 ms of real time and then advances the main looper by
            // 200 ms, about 4 s of looper time in all, so the reply's handling and any posted work
            // run before drawing.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            View root = activity.getWindow().getDecorView().getRootView();
            // The bitmap is sized from the laid-out root view, and createBitmap throws if the
            // width or height is 0.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // FileOutputStream does not create folders, so target/ must already exist.
            try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                System.out.println(item.tag + ": " + item.msg);
            }
            System.out.println("Wrote target/main-screen.png (" + server.getRequestCount() + " configuration request(s))");
        } finally {
            // Frees the bound port even when a step above throws.
            server.shutdown();
        }
    }
}
