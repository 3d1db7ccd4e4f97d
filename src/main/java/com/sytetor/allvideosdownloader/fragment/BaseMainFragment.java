/*
 * Download page. It takes a link from the text field or the clipboard and fetches that page on a
 * background thread. It then pulls the og:video meta content URL out of the page and streams the
 * video into a timestamped .mp4 in the platform folder. Both requests go through get, which adds
 * the cookie when one is set and rejects any non-2xx response. The outcome is toasted on the UI
 * thread, then the host's showInters is called, so the host activity must implement
 * ShowIntersListener.
 */
package com.sytetor.allvideosdownloader.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sytetor.allvideosdownloader.R;
import com.sytetor.allvideosdownloader.databinding.FragmentDownloadBinding;
import com.sytetor.allvideosdownloader.interfaces.ShowIntersListener;
import com.sytetor.allvideosdownloader.util.ClipboardListener;
import com.sytetor.allvideosdownloader.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Download page shared by FbMainFragment and InstaMainFragment; they differ by the platform folder.
 */
public abstract class BaseMainFragment extends Fragment {
    /**
     * One client is shared by every instance, so all pages reuse its connections.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Pattern OG_VIDEO = Pattern.compile("<meta(?=[^>]*og:video[\"'])[^>]*content=[\"']([^\"']+)");
    private final String platform;
    FragmentDownloadBinding binding;
    /** Login cookie sent with every request; null when not logged in. */
    String cookie;
    private ClipboardManager clipboardManager;
    /**
     * Registered in onResume and removed in onPause, so clipboard changes fill the field only
     * while the page is in front.
     */
    private final ClipboardListener clipboardListener = new ClipboardListener() {
        @Override
        public void onPrimaryClipChanged() {
            // Passing true limits this automatic fill to links.
            paste(true);
        }
    };

    BaseMainFragment(String platform) {
        this.platform = platform;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download, container, false);
        clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        binding.paste.setOnClickListener(v -> paste(false));
        binding.download.setOnClickListener(v -> download());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        clipboardManager.addPrimaryClipChangedListener(clipboardListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        clipboardManager.removePrimaryClipChangedListener(clipboardListener);
    }

    private void paste(boolean linkOnly) {
        ClipData clip = clipboardManager.getPrimaryClip();
        // With no clip there is nothing to paste. Only the first item of the clip is ever read.
        if (clip == null) return;
        String text = String.valueOf(clip.getItemAt(0).coerceToText(requireContext()));
        // A manual paste takes any text. A clipboard change fills the field only when the text
        // starts with http, a test that https links also pass.
        if (!linkOnly || text.startsWith("http")) binding.etLink.setText(text);
    }

    private void download() {
        String link = binding.etLink.getText().toString().trim();
        // Both the activity and the folder are captured before the thread starts. requireActivity
        // called later from the worker would throw if the fragment had been detached by then.
        Activity activity = requireActivity();
        if (link.isEmpty()) {
            Toast.makeText(activity, "Enter a link first", Toast.LENGTH_SHORT).show();
            return;
        }
        File folder = Utils.getFolder(platform);
        new Thread(() -> {
            String message;
            try {
                Matcher m;
                try (Response page = get(link)) {
                    // The try-with-resources closes the page response once its body has been read
                    // into a string for matching.
                    m = OG_VIDEO.matcher(page.body().string());
                }
                if (m.find()) {
                    File file = new File(folder, System.currentTimeMillis() + ".mp4");
                    // &amp; from the HTML attribute is turned back into & before the request. The
                    // body streams straight into the file, and both response and sink close even
                    // if writing fails.
                    try (Response video = get(m.group(1).replace("&amp;", "&")); BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                        sink.writeAll(video.body().source());
                    }
                    message = "Saved to " + file.getPath();
                } else {
                    message = "No video in this page";
                }
            } catch (Exception e) {
                // Any exception becomes the toast text, including the "HTTP 404"-style IOException
                // thrown by get.
                message = "Download failed: " + e.getMessage();
            }
            // Copied into an effectively final local, because message is assigned in several
            // branches and so cannot be captured by the lambda.
            String result = message;
            activity.runOnUiThread(() -> {
                Toast.makeText(activity, result, Toast.LENGTH_LONG).show();
                ((ShowIntersListener) activity).showInters();
            });
        }).start();
    }

    private Response get(String url) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        // Only InstaMainFragment ever sets cookie, so Facebook requests go out without one.
        if (cookie != null) request.header("Cookie", cookie);
        Response response = client.newCall(request.build()).execute();
        if (!response.isSuccessful()) {
            // The response is closed before throwing, because the caller's try-with-resources
            // never receives it.
            response.close();
            throw new IOException("HTTP " + response.code());
        }
        return response;
    }
}
