package com.sytetor.allvideosdownloader.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The language chosen for the app, kept in its own preferences file.
 */
public class AppLangSessionManager {
    private static final String PREF_NAME = "com.sytetor.allvideosdownloaderLANG_PREF";
    private static final String LANGUAGE = "com.sytetor.allvideosdownloaderLANGUAGE";
    private final SharedPreferences pref;

    public AppLangSessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // "" when no language was saved.
    public String getLanguage() {
        return pref.getString(LANGUAGE, "");
    }
}
