/*
 * Hosts a two-page Facebook screen: page 0 is FbMainFragment and page 1 is FBDownloadedFragment in
 * a ViewPager, with the faceb and download labels acting as tabs. onCreate applies the saved
 * language, inflates the layout, loads an interstitial ad, makes the download folder and wires the
 * views. showInters, called through ShowIntersListener, later shows that interstitial. The page
 * listener keeps the tab colours in step with the pager, and resume and pause are forwarded to
 * IronSource.
 */
package com.sytetor.allvideosdownloader.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ironsource.mediationsdk.IronSource;
import com.sytetor.allvideosdownloader.R;
import com.sytetor.allvideosdownloader.adapter.PagerAdapter;
import com.sytetor.allvideosdownloader.databinding.ActivityFacebookBinding;
import com.sytetor.allvideosdownloader.fragment.FBDownloadedFragment;
import com.sytetor.allvideosdownloader.fragment.FbMainFragment;
import com.sytetor.allvideosdownloader.interfaces.ShowIntersListener;
import com.sytetor.allvideosdownloader.util.AppLangSessionManager;
import com.sytetor.allvideosdownloader.util.Utils;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsEnums;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FacebookActivity extends AppCompatActivity implements ShowIntersListener {
    AppLangSessionManager appLangSessionManager;
    ActivityFacebookBinding binding;
    /**
     * Highlights the tab for the selected page: position 0 colours faceb textSecondary and
     * download black, and position 1 does the reverse.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            FacebookActivity.this.binding.faceb.setTextColor(ContextCompat.getColor(FacebookActivity.this, position == 0 ? R.color.textSecondary : R.color.black));
            FacebookActivity.this.binding.download.setTextColor(ContextCompat.getColor(FacebookActivity.this, position == 1 ? R.color.textSecondary : R.color.black));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.appLangSessionManager = new AppLangSessionManager(this);
        // Runs before setContentView, so the inflated views use the saved language.
        setLocale(this.appLangSessionManager.getLanguage());
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook);
        // Loads the facebook interstitial up front; showInters later displays it under the same
        // AdsActivity key.
        AdsUtils.loadInterstitialAd(this, AdsEnums.AdsActivity.facebook);
        Utils.createFileFolder();
        initViews();
    }

    private void initViews() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new FbMainFragment());
        fragmentList.add(new FBDownloadedFragment());
        // The fragment order fixes the page indexes that the tab handlers and the page listener
        // use: 0 for FbMainFragment and 1 for FBDownloadedFragment.
        this.binding.facevp.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragmentList));
        this.binding.facevp.addOnPageChangeListener(this.pageChangeListener);
        this.binding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FacebookActivity.this.onBackPressed();
            }
        });
        this.binding.LLOpenFacebbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Passes the Facebook app's package name to Utils.OpenApp.
                Utils.OpenApp(FacebookActivity.this, "com.facebook.katana");
            }
        });
        this.binding.faceb.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FacebookActivity.this.onFacebookTabClick(view);
            }
        });
        this.binding.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FacebookActivity.this.onDownloadTabClick(view);
            }
        });
    }

    private void onFacebookTabClick(View v) {
        // Skips setCurrentItem when page 0 is already shown; otherwise it scrolls there with
        // animation, and the page listener recolours the tabs.
        if (this.binding.facevp.getCurrentItem() != 0) {
            this.binding.facevp.setCurrentItem(0, true);
        }
    }

    private void onDownloadTabClick(View v) {
        // Works like the Facebook tab, but for page 1.
        if (this.binding.facevp.getCurrentItem() != 1) {
            this.binding.facevp.setCurrentItem(1, true);
        }
    }

    /**
     * Builds a Locale from the code and updates the Resources configuration in place with it, so
     * later resource lookups use that language.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    protected void onDestroy() {
        if (this.pageChangeListener != null) {
            this.pageChangeListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void showInters() {
        // Passes an empty callback, so this activity takes no further step from the ad flow.
        AdsUtils.showInterstitialAd(this, AdsEnums.AdsActivity.facebook, () -> {
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause to the IronSource SDK after the base pause.
        IronSource.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to IronSource after the base resume.
        IronSource.onResume(this);
    }
}
