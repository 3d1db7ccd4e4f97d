/*
 * Chooses and shows banner, medium-rectangle, interstitial and native ads for a screen. It reads
 * that screen's AdModel from AdsSharedPref and routes on its network string to AdMob, AppLovin MAX
 * or IronSource. Each public entry point looks up the AdModel by the AdsActivity name, then calls
 * a private per-network helper that builds the view or ad object. Interstitials take two steps:
 * loadInterstitialAd stores the loaded ad in static fields shared by all screens, and
 * showInterstitialAd later shows it. The AdsClickCallback given to showInterstitialAd runs when
 * the ad closes, or right away when nothing is ready, so the caller can go on.
 */
package com.sytetor.allvideosdownloader.util.adscontrol;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.safedk.android.internal.special.SpecialsBridge;
import com.sytetor.allvideosdownloader.R;

import java.util.concurrent.TimeUnit;

public class AdsUtils {
    /**
     * Loaded AdMob interstitial, or null when none is ready; the load callback sets it, and it is
     * cleared when the ad shows, fails to show or is dismissed.
     */
    private static InterstitialAd mInterstitialAd;
    /**
     * Unit id of the last AdMob interstitial load, kept so requestNewInterstitial can reload the
     * same unit after a dismissal.
     */
    private static String admobIntersUnit = "";
    /**
     * Current AppLovin interstitial; each loadApplovinInterstitial call replaces it with a new
     * instance and listener, and it stays null until the first such call.
     */
    private static MaxInterstitialAd maxInterstitialAd;
    /**
     * Count of consecutive AppLovin interstitial load failures, used to compute the retry delay
     * and reset to zero on a successful load.
     */
    private static int retryAttempt;
    /**
     * Last IronSource banner created, kept so destroyIron can release it and so the banner
     * listener can check whether it is already attached.
     */
    private static IronSourceBannerLayout ironSourceBanner;
    /**
     * The caller of the last AppLovin or IronSource interstitial shown, called when that ad closes.
     */
    private static AdsClickCallback intersClosedCallback;

    /**
     * Starts the AdMob and AppLovin SDKs with empty completion callbacks, so nothing here waits
     * for them to finish before ads are requested.
     */
    public static void initializeAds(Context context) {
        MobileAds.initialize(context, initializationStatus -> {
        });

        AppLovinSdk.getInstance(context).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(context, sdkConfiguration -> {
        });

        // IronSource is initialized only when the context is an Activity and AdsSharedPref holds a
        // non-empty app key.
        String appKey = AdsSharedPref.getInstance(context).getIronSourceAppKey();

        if (context instanceof Activity && !appKey.equals("")) {
            IronSource.init((Activity) context, appKey, () -> {
            });
        }
    }

    /**
     * Network checks compare case-insensitively with the enum constant's name, so "AdMob" and
     * "admob" both match; a null argument would throw, so each caller here first checks that the
     * network string is non-null.
     */
    private static boolean isAdmob(String data) {
        return data.equalsIgnoreCase(AdsEnums.AdsNetwork.admob.name());
    }

    private static boolean isApplovin(String data) {
        return data.equalsIgnoreCase(AdsEnums.AdsNetwork.applovin.name());
    }

    public static boolean isIronSource(String data) {
        return data.equalsIgnoreCase(AdsEnums.AdsNetwork.ironsource.name());
    }

    /**
     * Fills layoutForAds with a banner from the screen's configured network; nothing happens when
     * the settings or their banner network are missing, or when the network matches none of the
     * three.
     */
    public static void showBannerAd(Context context, LinearLayout layoutForAds, AdsEnums.AdsActivity activity) {
        AdModel adUnits = AdsSharedPref.getInstance(context).getAdUnits(activity.name());
        if (adUnits != null && adUnits.getBannerAds() != null) {
            if (isAdmob(adUnits.getBannerAds())) {
                // The boolean given to getBannerUnitAd is true on the AdMob path and false on the
                // AppLovin path.
                showGoogleBannerAd(context, layoutForAds, AdsSharedPref.getInstance(context).getBannerUnitAd(adUnits, true));

            } else if (isApplovin(adUnits.getBannerAds())) {
                showApplovinBannerAd(context, layoutForAds, AdsSharedPref.getInstance(context).getBannerUnitAd(adUnits, false));
            } else if (isIronSource(adUnits.getBannerAds())) {
                showIronSourceBannerAd(context, layoutForAds);
            }
        }
    }

    /**
     * Starts the AdMob load before attaching the view, then swaps the view in for whatever the
     * container held, using the standard 320x50 BANNER size.
     */
    private static void showGoogleBannerAd(Context context, LinearLayout container, String adUnit) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnit);
        AdRequest adRequest = getAdRequest();
        adView.loadAd(adRequest);
        container.removeAllViews();
        container.addView(adView);

    }

    /**
     * Builds an AppLovin banner that spans the container width and the banner_height dimension,
     * with a white background behind the ad.
     */
    private static void showApplovinBannerAd(Context context, LinearLayout container, String adUnit) {
        MaxAdView adView;
        adView = new MaxAdView(adUnit, context);

        // Stretch to the width of the container
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        int heightPx = context.getResources().getDimensionPixelSize(R.dimen.banner_height);

        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx, Gravity.CENTER));
        adView.setBackgroundColor(Color.WHITE);

        // An AppLovin banner shown here before is destroyed, which stops its refresh.
        if (container.getChildAt(0) instanceof MaxAdView) ((MaxAdView) container.getChildAt(0)).destroy();
        container.removeAllViews();
        container.addView(adView);

        //  Load the ad
        adView.loadAd();
        // Loading begins only after the view is attached; auto-refresh then keeps replacing the
        // creative until the view is destroyed.
        adView.startAutoRefresh();
    }

    private static void showIronSourceBannerAd(Context context, LinearLayout container) {
        // The container is cleared first, so with a non-Activity context it ends up empty, since
        // IronSource banners are created only for an Activity.
        container.removeAllViews();
        if (context instanceof Activity) {
            // The new banner replaces the static reference, so destroyIron reaches only the most
            // recent one.
            ironSourceBanner = IronSource.createBanner((Activity) context, ISBannerSize.BANNER);
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            ironSourceBanner.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    // The banner is attached once it has first loaded, at index 0, and the
                    // container is then made visible. A refresh loads it again while attached.
                    if (ironSourceBanner.getParent() == null) container.addView(ironSourceBanner, 0, layoutParams);
                    container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError error) {
                    ((Activity) context).runOnUiThread(() -> {
                        container.removeAllViews();
                        container.setVisibility(View.GONE);
                    });
                }

                @Override
                public void onBannerAdClicked() {}

                @Override
                public void onBannerAdScreenPresented() {}

                @Override
                public void onBannerAdScreenDismissed() {}

                @Override
                public void onBannerAdLeftApplication() {}
            });

            // Loading starts after the listener is set, so the first load result reaches it.
            IronSource.loadBanner(ironSourceBanner);
        }
    }

    /**
     * Releases the last IronSource banner if one was created; the field keeps its reference
     * afterwards.
     */
    public static void destroyIron() {
        if (ironSourceBanner != null) {
            IronSource.destroyBanner(ironSourceBanner);
        }
    }

    /**
     * Shows a 300x250 ad: an AdMob MEDIUM_RECTANGLE when the screen's banner network is AdMob,
     * otherwise an AppLovin MREC, so an IronSource setting also takes the AppLovin path; there is
     * no separate setting for this format.
     */
    public static void showMediumRectangleAd(Context context, LinearLayout layoutForAds, AdsEnums.AdsActivity activity) {
        AdModel adUnits = AdsSharedPref.getInstance(context).getAdUnits(activity.name());
        if (adUnits != null && adUnits.getBannerAds() != null) {
            if (isAdmob(adUnits.getBannerAds())) {
                showGoogleMediumBannerAd(context, layoutForAds, AdsSharedPref.getInstance(context).getRectangleUnitAd(adUnits, true));
            } else {
                showApplovinMRECAd(context, layoutForAds, AdsSharedPref.getInstance(context).getRectangleUnitAd(adUnits, false));
            }
        }
    }

    /**
     * Same flow as showGoogleBannerAd with the MEDIUM_RECTANGLE size: load first, then replace the
     * container's contents.
     */
    private static void showGoogleMediumBannerAd(Context context, LinearLayout container, String adUnit) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(adUnit);
        AdRequest adRequest = getAdRequest();
        adView.loadAd(adRequest);
        container.removeAllViews();
        container.addView(adView);
    }

    private static void showApplovinMRECAd(Context context, LinearLayout container, String adUnit) {
        MaxAdView adView;
        adView = new MaxAdView(adUnit, MaxAdFormat.MREC, context);
        // The 300 by 250 dp size is converted to pixels for the screen density; at a density of
        // 2.0 the view is 600 by 500 px.
        int width = AppLovinSdkUtils.dpToPx(context, 300);
        int height = AppLovinSdkUtils.dpToPx(context, 250);
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        adView.setBackgroundColor(Color.WHITE);
        container.removeAllViews();
        container.addView(adView);

        //  Load the ad
        adView.loadAd();
        adView.startAutoRefresh();
    }

    /**
     * Starts loading the interstitial for the screen's configured network so that a later
     * showInterstitialAd finds one ready; the ad is stored statically, so a later load for another
     * screen replaces it.
     */
    public static void loadInterstitialAd(Activity context, AdsEnums.AdsActivity activity) {
        AdModel adUnits = AdsSharedPref.getInstance(context).getAdUnits(activity.name());
        if (adUnits != null && adUnits.getIntersAds() != null) {
            if (isAdmob(adUnits.getIntersAds())) {
                loadAdmobInterstitial(context, AdsSharedPref.getInstance(context).getIntersUnitAd(adUnits, true));
            } else if (isApplovin(adUnits.getIntersAds())) {
                loadApplovinInterstitial(context, AdsSharedPref.getInstance(context).getIntersUnitAd(adUnits, false));
            } else if (isIronSource(adUnits.getIntersAds())) {
                loadIronSourceInterstitial();
            }
        }
    }

    /**
     * Creates a fresh AppLovin interstitial for the unit, wires its listener and starts the first
     * load.
     */
    private static void loadApplovinInterstitial(Activity context, String adUnit) {

        maxInterstitialAd = new MaxInterstitialAd(adUnit, context);

        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                retryAttempt = 0;

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                retryAttempt++;
                // The retry delay doubles with each consecutive failure and caps at 2^6 seconds:
                // attempt 1 waits 2 s, attempt 3 waits 8 s, and attempt 6 and later wait 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                // The retry is posted on the main looper and reloads whatever maxInterstitialAd
                // holds when it fires, which may be a newer instance.
                new Handler(Looper.getMainLooper()).postDelayed(() -> maxInterstitialAd.loadAd(), delayMillis);
            }

            @Override
            public void onAdClicked(MaxAd ad) { }

            @Override
            public void onAdDisplayed(MaxAd ad) { }

            // No reload happens after the ad is hidden; the caller that showed it continues.
            @Override
            public void onAdHidden(MaxAd ad) {
                if (intersClosedCallback != null) intersClosedCallback.onAdDismissed();
            }


            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A show failure starts a fresh load of the same instance right away, without
                // touching retryAttempt.
                maxInterstitialAd.loadAd();
            }
        });
        // Loading starts after the listener is attached, so onAdLoaded and onAdLoadFailed see the
        // first result.
        maxInterstitialAd.loadAd();
    }

    /**
     * Remembers the unit for later reloads and asks AdMob for an interstitial with the shared
     * request extras; the result arrives asynchronously in mInterstitialAd.
     */
    private static void loadAdmobInterstitial(Activity context, String adUnit) {
        admobIntersUnit = adUnit;
        InterstitialAd.load(context, adUnit, getAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("AdsUtil", "onInterstitialAdFailedToLoad: " + loadAdError);
                        // A failed load leaves no ad, so showAdmobInterstitialAd will call its
                        // callback at once; no retry is scheduled here.
                        mInterstitialAd = null;

                    }
                });
    }

    /**
     * Sets a new IronSource interstitial listener on each call, replacing the previous one, then
     * loads only if no ad is already ready.
     */
    private static void loadIronSourceInterstitial() {
        IronSource.setInterstitialListener(new InterstitialListener() {

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // Failures reload immediately, with no delay or attempt count, unlike the AppLovin
                // path.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdReady() {}

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {}

            @Override
            public void onInterstitialAdClicked() {}

            @Override
            public void onInterstitialAdOpened() {}

            @Override
            public void onInterstitialAdClosed() {
                // Load the next ad once the current one is closed, and let its caller continue.
                IronSource.loadInterstitial();
                if (intersClosedCallback != null) intersClosedCallback.onAdDismissed();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {}
        });
        if (!IronSource.isInterstitialReady()) IronSource.loadInterstitial();
    }

    /**
     * Shows the loaded interstitial for the screen's configured network and hands adsClickCallback
     * to the matching helper; when the screen has no interstitial setting, the callback runs right
     * away so the caller continues without an ad.
     */
    public static void showInterstitialAd(Activity activity, AdsEnums.AdsActivity adsActivity, AdsClickCallback adsClickCallback) {
        AdModel adUnits = AdsSharedPref.getInstance(activity).getAdUnits(adsActivity.name());
        if (adUnits != null && adUnits.getIntersAds() != null) {
            if (isAdmob(adUnits.getIntersAds())) {
                showAdmobInterstitialAd(activity, adsClickCallback);
            } else if (isApplovin(adUnits.getIntersAds())) {
                showApplovinIntersAd(activity, adsClickCallback);
            } else if (isIronSource(adUnits.getIntersAds())) {
                showIronSourceIntersAd(adsClickCallback);
            }
        } else {
            adsClickCallback.onAdDismissed();
        }
    }

    /**
     * When an ad is shown, the IronSource listener calls adsClickCallback once it closes.
     */
    private static void showIronSourceIntersAd(AdsClickCallback adsClickCallback) {
        // With nothing ready, a load is started for next time and the caller continues at once
        // instead of waiting.
        if (!IronSource.isInterstitialReady()) {
            loadIronSourceInterstitial();
            adsClickCallback.onAdDismissed();
        } else {
            // The callback is stored before showing so the shared listener's close handler can
            // reach it; a later show overwrites it.
            intersClosedCallback = adsClickCallback;
            IronSource.showInterstitial();
        }
    }

    /**
     * As with IronSource, once showAd is called the listener invokes adsClickCallback when the ad
     * is hidden.
     */
    private static void showApplovinIntersAd(Activity activity, AdsClickCallback adsClickCallback) {
        // Null means loadInterstitialAd never took the AppLovin path, so there is nothing to show.
        if (maxInterstitialAd == null) {
            adsClickCallback.onAdDismissed();
            return;
        }
        if (maxInterstitialAd.isReady()) {
            intersClosedCallback = adsClickCallback;
            maxInterstitialAd.showAd();
        } else {
            adsClickCallback.onAdDismissed();
        }
    }

    /**
     * Shows the stored AdMob interstitial or, when none has loaded, calls adsCallback at once; the
     * content callback is set before the show call so that dismissal and failure reach it.
     */
    private static void showAdmobInterstitialAd(Activity activity, AdsClickCallback adsCallback) {
        if (mInterstitialAd == null) {
            adsCallback.onAdDismissed();
        } else {
            mInterstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            adsCallback.onAdDismissed();
                            // After the caller continues, the spent ad is dropped and
                            // requestNewInterstitial loads a replacement from admobIntersUnit.
                            mInterstitialAd = null;
                            requestNewInterstitial(activity);

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Called when fullscreen content failed to show.
                            mInterstitialAd = null;
                            // A show failure also lets the caller continue, but no replacement
                            // load is requested.
                            adsCallback.onAdDismissed();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            mInterstitialAd = null;

                        }
                    });
            // Display goes through SpecialsBridge.interstitialAdShow rather than a direct call on
            // the ad; the content callback above reports what follows.
            SpecialsBridge.interstitialAdShow(mInterstitialAd, activity);
        }
    }

    /**
     * Reloads only when no ad is held; on the dismissal path mInterstitialAd has just been
     * cleared, so that path always reloads.
     */
    private static void requestNewInterstitial(Activity activity) {
        if (mInterstitialAd == null) {
            loadAdmobInterstitial(activity, admobIntersUnit);
        }
    }

    /**
     * Fills adFrame with a native ad: from AdMob when the native network is AdMob, otherwise from
     * AppLovin, where isCustom is ignored.
     */
    public static void showNativeAd(Activity context, FrameLayout adFrame, boolean isCustom, AdsEnums.AdsActivity adsActivity) {
        AdModel adUnits = AdsSharedPref.getInstance(context).getAdUnits(adsActivity.name());
        if (adUnits != null && adUnits.getNativeAds() != null) {
            if (isAdmob(adUnits.getNativeAds())) {
                showGoogleNativeAd(context, adFrame, isCustom, AdsSharedPref.getInstance(context).getNativeUnitAd(adUnits, true));
            } else {
                showApplovinNativeAd(context, adFrame, AdsSharedPref.getInstance(context).getNativeUnitAd(adUnits, false));
            }
        }
    }

    /**
     * Each call makes a new loader; a loaded ad view replaces the frame's contents and makes the
     * frame visible, while a failure leaves the frame as it was.
     */
    private static void showApplovinNativeAd(Activity context, FrameLayout nativeAdContainer, String adUnit) {
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adUnit, context);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                super.onNativeAdLoaded(maxNativeAdView, ad);
                // Replace any previously shown ad view.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(maxNativeAdView);
                nativeAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
            }
        });
        nativeAdLoader.loadAd();
    }

    /**
     * Loads one AdMob native ad; isCustom picks the ad_native_header layout, for which the media
     * and body views are not bound, instead of ad_native.
     */
    private static void showGoogleNativeAd(Activity activity, FrameLayout adFrame, boolean isCustom, String nativeAdID) {

        AdLoader.Builder builder = new AdLoader.Builder(activity, nativeAdID);

        builder.forNativeAd(unifiedNativeAd -> {
            // if the activity is destroyed, destroy the ad
            if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                // An ad that arrives after the screen is gone is destroyed instead of being
                // attached to a view that will not be used.
                unifiedNativeAd.destroy();
                return;
            }
            // Inflate a ad layout and set with ad item data
            LayoutInflater inflater = activity.getLayoutInflater();
            NativeAdView adView = (NativeAdView) inflater.inflate(isCustom ? R.layout.ad_native_header : R.layout.ad_native, null);
            populateUnifiedNativeAdView(unifiedNativeAd, adView, isCustom);

            // Display the ad, destroying the one this frame showed before
            if (adFrame.getTag() instanceof NativeAd) ((NativeAd) adFrame.getTag()).destroy();
            // The frame's tag holds the ad it shows, so the next load into this frame can find and
            // destroy it.
            adFrame.setTag(unifiedNativeAd);
            adFrame.removeAllViews();
            adFrame.addView(adView);
            adFrame.setVisibility(View.VISIBLE);
        });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Failure is only logged; the frame keeps its earlier contents and visibility.
                Log.i("AdsUtils", "onAdFailedToLoad: " + loadAdError);
            }
        }).build();
        adLoader.loadAd(getAdRequest());
    }

    /**
     * Binds a NativeAd to the inflated view: each asset view is registered, filled from the ad and
     * hidden when the ad lacks that asset; setNativeAd comes last, after every asset view is
     * registered.
     */
    private static void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView, boolean isCustom) {
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setStarRatingView(adView.findViewById(R.id.rating_bar));
        adView.setAdvertiserView(adView.findViewById(R.id.secondary));

        if (adView.getHeadlineView() != null)
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Media and body are bound only for the non-custom layout; the custom layout leaves them
        // unregistered.
        if (!isCustom) {
            adView.setMediaView(adView.findViewById(R.id.media_view));
            if (nativeAd.getMediaContent() == null) {
                // With no media content, the media view stays visible only if the ad's extras
                // carry a social_context key; otherwise it becomes INVISIBLE and keeps its space.
                if (!nativeAd.getExtras().containsKey("social_context"))
                    if (adView.getMediaView() != null)
                        adView.getMediaView().setVisibility(View.INVISIBLE);
            } else {
                if (adView.getMediaView() != null) {
                    adView.getMediaView().setVisibility(View.VISIBLE);
                    adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
                    adView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
        }

        if (!isCustom) {
            adView.setBodyView(adView.findViewById(R.id.body));
            if (nativeAd.getBody() == null) {
                if (adView.getBodyView() != null) adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                if (adView.getBodyView() != null) {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }
            }
        }
        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null)
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }
        if (nativeAd.getIcon() == null) {
            // A missing icon uses GONE so it takes no space, while other missing assets use
            // INVISIBLE and keep their place in the layout.
            if (adView.getIconView() != null) adView.getIconView().setVisibility(View.GONE);
        } else {
            if (adView.getIconView() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        if (nativeAd.getStarRating() == null) {
            if (adView.getStarRatingView() != null)
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            if (adView.getStarRatingView() != null) {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (nativeAd.getAdvertiser() == null) {
            if (adView.getAdvertiserView() != null)
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            if (adView.getAdvertiserView() != null) {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Every AdMob request carries the Facebook mediation extras bundle; banners, medium
     * rectangles, interstitials and native ads all build their requests here.
     */
    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().addNetworkExtrasBundle(FacebookMediationAdapter.class, new FacebookExtras().build()).build();
    }

    /**
     * Single callback for interstitial flows, called when the ad closes, when AdMob fails to show
     * it, or straight away when no ad is available.
     */
    public interface AdsClickCallback {
        void onAdDismissed();
    }

}
