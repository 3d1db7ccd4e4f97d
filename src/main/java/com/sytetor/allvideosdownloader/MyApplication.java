/*
 * Sets up the process at start. attachBaseContext installs MultiDex first. onCreate then runs the
 * SafeDK hook and hands off to a static method that calls the base onCreate, starts OneSignal,
 * subscribes to a Firebase topic, applies the saved language to the app resources and creates the
 * AppOpenManager.
 */
package com.sytetor.allvideosdownloader;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.sytetor.allvideosdownloader.util.AppLangSessionManager;

import java.util.Locale;

public class MyApplication extends Application {
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    AppLangSessionManager appLangSessionManager;
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/sytetor/allvideosdownloader/MyApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        safedk_MyApplication_onCreate_a05b65941e0c8a8495f3994ab0e0ff92(this);
    }

    public static void safedk_MyApplication_onCreate_a05b65941e0c8a8495f3994ab0e0ff92(MyApplication application) {
        application.super$onCreate();
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(application);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        application.appLangSessionManager = new AppLangSessionManager(application.getApplicationContext());
        // The language manager is built first because setLocale needs its stored value, and the
        // locale is applied before AppOpenManager is created.
        application.setLocale(application.appLangSessionManager.getLanguage());
        application.appOpenManager = new AppOpenManager(application);
    }

    // Lets the static wrapper above reach Application.onCreate().
    private void super$onCreate() {
        super.onCreate();
    }

    public void setLocale(String lang) {
        // An empty stored language falls back to English: "" gives Locale("en"), while "fr" gives
        // Locale("fr").
        if (lang.equals("")) {
            lang = "en";
        }
        Log.d("Support", "" + lang);
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The Resources configuration is changed in place and passed back through
        // updateConfiguration, so later lookups through this Resources use the new locale.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs MultiDex.install once the base context is attached, so it comes before onCreate.
        MultiDex.install(this);
    }
}
