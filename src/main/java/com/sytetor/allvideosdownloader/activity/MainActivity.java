/*
 * Launcher screen that shows four buttons and fetches the remote ad configuration. On success each
 * field of the response is written to AdsSharedPref. On success or failure, initAds then starts
 * the ad SDKs and loads interstitials, so ad setup always waits for the request to end. Three
 * buttons go through MainAdUtils.showInterstitialAd with a callback that starts the target screen;
 * Help starts its screen directly.
 */
package com.sytetor.allvideosdownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sytetor.allvideosdownloader.R;
import com.sytetor.allvideosdownloader.databinding.ActivityMainBinding;
import com.sytetor.allvideosdownloader.util.adscontrol.AdModel;
import com.sytetor.allvideosdownloader.util.adscontrol.AdRespModel;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsSharedPref;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsUtils;
import com.sytetor.allvideosdownloader.util.adscontrol.Api;
import com.sytetor.allvideosdownloader.util.adscontrol.MainAdUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Launcher. Fetches the ad configuration, stores it, then starts the ad SDKs; a failed fetch keeps
 * what was stored before.
 */
public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The request is enqueued, so onCreate goes on at once to set the listeners. initAds runs
        // later from one of the callbacks.
        getAdConfig();
        binding.facebook.setOnClickListener(v -> MainAdUtils.showInterstitialAd(this, MainAdUtils.ButtonNames.FacebookButton, () -> startActivity(new Intent(this, FacebookActivity.class))));
        binding.instagram.setOnClickListener(v -> MainAdUtils.showInterstitialAd(this, MainAdUtils.ButtonNames.InstaButton, () -> startActivity(new Intent(this, InstagramActivity.class))));
        binding.gallery.setOnClickListener(v -> MainAdUtils.showInterstitialAd(this, MainAdUtils.ButtonNames.GalleryButton, () -> startActivity(new Intent(this, GalleryActivity.class))));
        binding.help.setOnClickListener(v -> startActivity(new Intent(this, HelpActivity.class)));
    }

    private void getAdConfig() {
        // Callbacks are posted to the main looper, as Retrofit does by itself only on a device.
        new Retrofit.Builder().baseUrl(getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build().create(Api.class).getData().enqueue(new Callback<AdRespModel>() {
                    @Override
                    public void onResponse(Call<AdRespModel> call, Response<AdRespModel> response) {
                        AdRespModel model = response.body();
                        // A null body, as Retrofit gives for a non-2xx response, writes nothing.
                        // It still falls through to initAds, which then uses the values stored
                        // earlier.
                        if (model != null) {
                            AdsSharedPref pref = AdsSharedPref.getInstance(MainActivity.this);
                            pref.setAdmobId(model.getAdmobId());
                            pref.setIronSourceAppKey(model.getIronSourceAppKey());
                            pref.setOpenAdmob(model.getOpenAdmob());
                            pref.setCpaGiftLink(model.getCpaGiftLink());
                            pref.saveMainAdUnits(model.getMainAdModel());
                            // The unit list may be absent from the response. Each entry present is
                            // saved on its own through saveAdUnits.
                            if (model.getAdUnits() != null) {
                                for (AdModel adModel : model.getAdUnits()) {
                                    pref.saveAdUnits(adModel);
                                }
                            }
                        }
                        initAds();
                    }

                    @Override
                    public void onFailure(Call<AdRespModel> call, Throwable t) {
                        // There is no retry; initAds runs with whatever earlier launches stored.
                        Log.d("MainActivity", "ad configuration not fetched: " + t);
                        initAds();
                    }
                });
    }

    private void initAds() {
        AdsUtils.initializeAds(this);
        MainAdUtils.loadBothInterstitial(this);
    }

    // Another screen's IronSource interstitial replaces the one IronSource listener; put the buttons' back.
    @Override
    protected void onRestart() {
        super.onRestart();
        MainAdUtils.loadBothInterstitial(this);
    }

    @Override
    public void onBackPressed() {
        // Finishing here removes the launcher from the back stack, so leaving the exit screen does
        // not return to it.
        startActivity(new Intent(this, ExitActivity.class));
        finish();
    }
}
