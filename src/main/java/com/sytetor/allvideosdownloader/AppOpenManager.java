/*
 * Tracks the most recently started or resumed activity. On each process foreground event it either
 * shows the held app-open ad over that activity or requests a new one. The constructor registers
 * for both activity callbacks and the process lifecycle, so all callbacks share the same fields.
 * The load callback sets appOpenAd, and dismissal or a failed show clears it. isShowingAd is set
 * only once the ad has actually appeared and is cleared on dismissal.
 */
package com.sytetor.allvideosdownloader;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsSharedPref;

/**
 * Shows the held AdMob app-open ad over the current activity each time the app comes to the
 * foreground, and loads one when none is held. ON_START reaches onStart through
 * AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private final MyApplication myApplication;
    private AppOpenAd appOpenAd;
    private boolean isShowingAd;
    private Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // All three conditions must hold, otherwise a load starts instead. At the first foreground
        // event after launch appOpenAd is still null, so that event only fetches.
        if (appOpenAd != null && !isShowingAd && currentActivity != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;
                    // The held ad is cleared before fetching, so a later onStart that comes before
                    // this load returns fetches again rather than reshowing a used ad.
                    fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // isShowingAd is left alone here, because onAdShowedFullScreenContent never
                    // ran for this ad.
                    appOpenAd = null;
                    fetchAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            });
            appOpenAd.show(currentActivity);
        } else {
            fetchAd();
        }
    }

    private void fetchAd() {
        // The unit id is read from preferences that MainActivity fills from the fetched config. No
        // load-failure override exists here, so a failed load leaves appOpenAd null until the next
        // onStart.
        AppOpenAd.load(myApplication, AdsSharedPref.getInstance(myApplication).getOpenAdmob(), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that is not current. onStart then
        // skips showing until another activity starts or resumes.
        currentActivity = null;
    }
}
