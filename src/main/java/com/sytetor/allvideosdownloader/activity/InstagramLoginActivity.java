/*
 * Hosts the login page in a WebView built in code. It returns the page's whole cookie string to
 * the caller once that string contains a session id.
 */
package com.sytetor.allvideosdownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Instagram's login page in a WebView; finishes with RESULT_OK and the cookies once they hold a
 * session.
 */
public class InstagramLoginActivity extends AppCompatActivity {
    public static final String COOKIE = "cookie";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This check runs after every finished page, so the screen stays open through
                // redirects until a response sets the session cookie. The full cookie string, not
                // only the sessionid value, goes back under COOKIE.
                String cookie = CookieManager.getInstance().getCookie(url);
                if (cookie != null && cookie.contains("sessionid=")) {
                    setResult(RESULT_OK, new Intent().putExtra(COOKIE, cookie));
                    finish();
                }
            }
        });
        webView.loadUrl("https://www.instagram.com/accounts/login/");
    }
}
