package com.sytetor.allvideosdownloader.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class Utils {

    /**
     * <public Downloads>/AllVideosDownloader/<platform>, computed on each call.
     */
    public static File getFolder(String platform) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "AllVideosDownloader/" + platform);
    }

    // mkdirs also makes the AllVideosDownloader folder above each platform folder.
    public static void createFileFolder() {
        for (String platform : new String[]{"Facebook", "WhatsApp", "Instagram", "Twitter", "TikTok", "Likee"}) {
            getFolder(platform).mkdirs();
        }
    }

    // Starts the installed app, or opens its store page when it isn't installed.
    public static void OpenApp(Context context, String pkg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            openStore(context, pkg);
        }
    }

    public static void RateApp(Context context) {
        openStore(context, context.getPackageName());
    }

    // The store app's page, or the web page when no store app handles it.
    private static void openStore(Context context, String pkg) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
