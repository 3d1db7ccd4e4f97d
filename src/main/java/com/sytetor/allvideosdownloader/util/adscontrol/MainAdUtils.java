/*
 * Loads interstitial ads from three ad networks (AdMob, AppLovin MAX and ironSource) and, when a
 * screen button is pressed, shows one from the network configured for that button. The
 * configuration comes from AdsSharedPref as a MainAdModel, which maps each ButtonNames value to a
 * network name. Loaded ads and the current AdClosedListener are kept in static fields shared by
 * the load and show paths. The AppLovin and ironSource callbacks read mAdClosedListener, so a show
 * method must store the caller's listener before the ad is displayed. Call loadBothInterstitial
 * first so that a later showInterstitialAd finds a ready ad.
 */
package com.sytetor.allvideosdownloader.util.adscontrol;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.safedk.android.internal.special.SpecialsBridge;

public class MainAdUtils {

    private static MaxInterstitialAd maxInterstitialAd;
    private static InterstitialAd admobInterstitial;

    /**
     * Holds the listener of the latest AppLovin or ironSource show request; the network close
     * callbacks, registered at load time, call it when the ad is hidden.
     */
    private static AdClosedListener mAdClosedListener;

    /**
     * Skips all loading when no ad-unit configuration is stored. Otherwise it starts one load for
     * each of the three networks.
     */
    public static void loadBothInterstitial(Activity activity) {

        MainAdModel adnetworkModel = AdsSharedPref.getInstance(activity).getMainAdUnits();

        if (adnetworkModel == null) {
            return;
        }

        //load admob
        loadAdmobInterstitial(activity);

        //load applovin
        loadApplovinInterstitial(activity);

        //load ironsource
        loadIronSourceInterstitial();

    }

    /**
     * Installs the single global ironSource listener and requests an ad only when none is ready.
     */
    private static void loadIronSourceInterstitial() {

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // A failed load starts another load straight away, with no delay or retry limit.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {

                // Reloads before notifying, so the next show request can find a fresh ad.
                IronSource.loadInterstitial();
                if (mAdClosedListener != null)
                    mAdClosedListener.onAdDismissed();

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {
            }
        });

        if (!IronSource.isInterstitialReady()) {
            IronSource.loadInterstitial();
        }
    }

    /**
     * Does nothing while an AdMob ad is already held, so repeated calls do not replace a loaded
     * ad. A failed load leaves the field null and is not retried here.
     */
    private static void loadAdmobInterstitial(Activity activity) {
        if (admobInterstitial == null) {
            InterstitialAd.load(activity, AdsSharedPref.getInstance(activity).getMainAdmobInters(activity), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    admobInterstitial = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    admobInterstitial = null;
                }
            });
        }
    }

    /**
     * Builds a new MaxInterstitialAd on every call, replacing the one in the static field. Its
     * listener keeps reloading after each hide and after each failed load.
     */
    private static void loadApplovinInterstitial(Activity activity) {
        maxInterstitialAd = new MaxInterstitialAd(AdsSharedPref.getInstance(activity).getMainApplovinInters(activity), activity);
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (mAdClosedListener != null)
                    mAdClosedListener.onAdDismissed();

                maxInterstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                maxInterstitialAd.loadAd();

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }
        });
        // Load the first ad

        maxInterstitialAd.loadAd();

    }

    /**
     * Returns null when no configuration is stored. Otherwise it returns the network string for
     * the button, which is "" if no branch matches. The result can also be null if the model's
     * getter returns null.
     */
    private static String getNetworkFromButtonName(Activity activity, ButtonNames buttonName) {
        MainAdModel adnetworkModel = AdsSharedPref.getInstance(activity).getMainAdUnits();

        if (adnetworkModel == null) {
            return null;
        }

        String networkName = "";

        if (buttonName == ButtonNames.FacebookButton) {
            networkName = adnetworkModel.getFacebookButton();
        }
        if (buttonName == ButtonNames.WhatsAppButton) {
            networkName = adnetworkModel.getWhatsappButton();
        }
        if (buttonName == ButtonNames.InstaButton) {
            networkName = adnetworkModel.getInstaButton();
        }
        if (buttonName == ButtonNames.TwitterButton) {
            networkName = adnetworkModel.getTwitterButton();
        }
        if (buttonName == ButtonNames.TiktokButton) {
            networkName = adnetworkModel.getTiktokButton();
        }
        if (buttonName == ButtonNames.LikeeButton) {
            networkName = adnetworkModel.getLikeeButton();
        }
        if (buttonName == ButtonNames.GalleryButton) {
            networkName = adnetworkModel.getGelleryButton();
        }
        if (buttonName == ButtonNames.AboutButton) {
            networkName = adnetworkModel.getAboutButton();
        }
        return networkName;
    }

    /**
     * Picks the network by a case-insensitive match against the enum constant names. For example,
     * a Facebook setting of "AdMob" equals "admob" ignoring case, so the AdMob path runs. A name
     * matching none of the three falls through every branch without calling adClosedListener.
     */
    public static void showInterstitialAd(Activity activity, ButtonNames buttonName, AdClosedListener adClosedListener) {
        String adNetwork = getNetworkFromButtonName(activity, buttonName);

        // No configured network means no ad, so the caller continues at once.
        if (adNetwork == null || adNetwork.equalsIgnoreCase("")) {
            adClosedListener.onAdDismissed();
        } else if (adNetwork.equalsIgnoreCase(AdsEnums.AdsNetwork.admob.name())) {
            showAdmobInterstitialAd(activity, adClosedListener);
        } else if (adNetwork.equalsIgnoreCase(AdsEnums.AdsNetwork.applovin.name())) {
            showApplovinIntersAd(adClosedListener);
        } else if (adNetwork.equalsIgnoreCase(AdsEnums.AdsNetwork.ironsource.name())) {
            showIronSourceIntersAd(adClosedListener);
        }
    }

    /**
     * When the ad is not ready, the caller is released at once and a reload is started for next
     * time.
     */
    private static void showApplovinIntersAd(AdClosedListener adClosedListener) {

        if (mAdClosedListener != null) {
            mAdClosedListener = null;
        }
        // Must be set before showAd, because onAdHidden notifies through this field rather than
        // through the parameter.
        mAdClosedListener = adClosedListener;
        if (maxInterstitialAd == null) {
            mAdClosedListener.onAdDismissed();
        } else {
            if (maxInterstitialAd.isReady()) {
                maxInterstitialAd.showAd();
            } else {
                mAdClosedListener.onAdDismissed();
                maxInterstitialAd.loadAd();
            }
        }
    }

    /**
     * Uses the parameter listener directly instead of the shared field. Any path that ends the
     * display clears admobInterstitial, so one loaded ad is shown at most once.
     */
    private static void showAdmobInterstitialAd(Activity activity, AdClosedListener adClosedListener) {

        if (admobInterstitial == null) {
            adClosedListener.onAdDismissed();
        } else {
            admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Notifies first. It then clears the field so that requestNewInterstitial's
                    // null check lets a new load start.
                    adClosedListener.onAdDismissed();
                    admobInterstitial = null;
                    requestNewInterstitial(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A show failure clears the ad but starts no new load.
                    admobInterstitial = null;
                    adClosedListener.onAdDismissed();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing on show means a second request made during display finds no ad and
                    // dismisses at once.
                    admobInterstitial = null;
                }
            });

            SpecialsBridge.interstitialAdShow(admobInterstitial, activity);

        }
    }

    /**
     * Loads only when no ad is held.
     */
    private static void requestNewInterstitial(Activity activity) {
        if (admobInterstitial == null) {
            loadAdmobInterstitial(activity);
        }
    }

    /**
     * When no ad is ready, the ironSource listener is installed again, a load is requested and the
     * caller is released immediately. Otherwise the close is reported later by
     * onInterstitialAdClosed.
     */
    private static void showIronSourceIntersAd(AdClosedListener adClosedListener) {

        if (mAdClosedListener != null) {
            mAdClosedListener = null;
        }

        mAdClosedListener = adClosedListener;

        if (!IronSource.isInterstitialReady()) {
            loadIronSourceInterstitial();
            mAdClosedListener.onAdDismissed();
        } else {
            IronSource.showInterstitial();
        }

    }

    /**
     * Each constant is matched in getNetworkFromButtonName to one MainAdModel getter. A new
     * constant needs a branch there, or it yields "".
     */
    public enum ButtonNames {
        FacebookButton,
        WhatsAppButton,
        InstaButton,
        TwitterButton,
        TiktokButton,
        LikeeButton,
        GalleryButton,
        AboutButton,
    }

    /**
     * Called once the caller may continue, either after an ad closes or right away when no ad is
     * shown.
     */
    public interface AdClosedListener {
        void onAdDismissed();
    }

}
