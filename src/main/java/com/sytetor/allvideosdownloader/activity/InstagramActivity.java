/*
 * Hosts a two-page ViewPager: page 0 is InstaMainFragment and page 1 is InstaDownloadedFragment.
 * onCreate applies the saved language, inflates the layout, preloads an interstitial for the insta
 * slot and calls Utils.createFileFolder before building the pages. Two header labels switch pages
 * and are recolored by the page listener. Activity results with request code 100 go to the main
 * fragment, and showInters lets the interstitial be triggered through ShowIntersListener.
 */
package com.sytetor.allvideosdownloader.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ironsource.mediationsdk.IronSource;
import com.sytetor.allvideosdownloader.R;
import com.sytetor.allvideosdownloader.adapter.PagerAdapter;
import com.sytetor.allvideosdownloader.databinding.ActivityInstagramBinding;
import com.sytetor.allvideosdownloader.fragment.InstaDownloadedFragment;
import com.sytetor.allvideosdownloader.fragment.InstaMainFragment;
import com.sytetor.allvideosdownloader.interfaces.ShowIntersListener;
import com.sytetor.allvideosdownloader.util.AppLangSessionManager;
import com.sytetor.allvideosdownloader.util.Utils;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsEnums;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InstagramActivity extends AppCompatActivity implements ShowIntersListener {

    private ActivityInstagramBinding binding;
    AppLangSessionManager appLangSessionManager;
    /**
     * Kept so onActivityResult can reach the main fragment. It is assigned in initViews while the
     * page list is built.
     */
    private InstaMainFragment instaMainFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appLangSessionManager = new AppLangSessionManager(this);
        // Runs before setContentView, so the inflated layout uses the saved language.
        setLocale(appLangSessionManager.getLanguage());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram);
        // Loads the interstitial early so it can be ready when showInters is called later.
        AdsUtils.loadInterstitialAd(this, AdsEnums.AdsActivity.insta);

        Utils.createFileFolder();
        initViews();
    }

    private void initViews() {
        List<Fragment> fragmentList = new ArrayList<>();
        // List order sets the page index, 0 for main and 1 for downloaded. The label handlers and
        // onPageSelected rely on these indexes.
        fragmentList.add(instaMainFragment = new InstaMainFragment());
        fragmentList.add(new InstaDownloadedFragment());
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.instavp.setAdapter(pagerAdapter);
        binding.instavp.addOnPageChangeListener(pageChangeListener);

        binding.imBack.setOnClickListener(v -> onBackPressed());

        // Opens another installed app through Utils.OpenApp, using the package name given here.
        binding.LLOpenInstagram.setOnClickListener(v -> Utils.OpenApp(this, "com.instagram.android"));
        binding.insta.setOnClickListener(v -> {
            // Only switches when another page is showing; the true argument makes the ViewPager
            // scroll smoothly to the page.
            if (binding.instavp.getCurrentItem() != 0) {
                binding.instavp.setCurrentItem(0, true);
            }
        });
        binding.download.setOnClickListener(v -> {
            if (binding.instavp.getCurrentItem() != 1) {
                binding.instavp.setCurrentItem(1, true);
            }
        });
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // The label of the selected page gets textSecondary and the other gets black. For
            // example, position 1 turns insta black and download textSecondary.
            binding.insta.setTextColor(ContextCompat.getColor(InstagramActivity.this, position == 0 ? R.color.textSecondary : R.color.black));
            binding.download.setTextColor(ContextCompat.getColor(InstagramActivity.this, position == 1 ? R.color.textSecondary : R.color.black));
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    protected void onDestroy() {
        if (pageChangeListener != null) {
            pageChangeListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only request code 100 with RESULT_OK reaches the fragment; other results stop at the
            // superclass. Any exception from either call is printed, not thrown.
            if (requestCode == 100 && resultCode == RESULT_OK) {
                instaMainFragment.activityResult(data);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setLocale(String lang) {
        // Builds a Locale from the stored language code and writes it into this context's resource
        // configuration. Strings and layouts loaded after this use that language.
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    public void showInters() {
        AdsUtils.showInterstitialAd(this, AdsEnums.AdsActivity.insta, () -> {

        });
    }

    @Override
    protected void onPause() {
        // Forwards the pause to IronSource, matching the onResume call below.
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
}
