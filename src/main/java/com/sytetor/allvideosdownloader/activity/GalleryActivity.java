/*
 * Shows downloaded media in a six-page pager with one page per source, in the order Facebook,
 * WhatsApp, Instagram, Twitter, TikTok, Likee, and a text tab for each. onCreate applies the saved
 * language, inflates the layout, shows a banner ad and calls initViews. initViews builds the
 * adapter, wires the back button, the page listener and the tab clicks, and makes the download
 * folder. Tab clicks move the pager to a fixed index and the page listener recolours the tabs, so
 * each tab's index must match the order in setupViewPager. Resume and pause go to IronSource, and
 * onDestroy calls AdsUtils.destroyIron.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ironsource.mediationsdk.IronSource;
import com.sytetor.allvideosdownloader.R;
import com.sytetor.allvideosdownloader.databinding.ActivityGalleryBinding;
import com.sytetor.allvideosdownloader.fragment.FBDownloadedFragment;
import com.sytetor.allvideosdownloader.fragment.InstaDownloadedFragment;
import com.sytetor.allvideosdownloader.fragment.LikeeDownloadedFragment;
import com.sytetor.allvideosdownloader.fragment.TikTokDownloadedFragment;
import com.sytetor.allvideosdownloader.fragment.TwitterDownloadedFragment;
import com.sytetor.allvideosdownloader.fragment.WhatsAppDowndlededFragment;
import com.sytetor.allvideosdownloader.util.AppLangSessionManager;
import com.sytetor.allvideosdownloader.util.Utils;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsEnums;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GalleryActivity extends AppCompatActivity {
    /**
     * Points to this activity itself. It is set right after super.onCreate and used as the Context
     * for the language manager and as the source of the fragment manager.
     */
    GalleryActivity activity;
    AppLangSessionManager appLangSessionManager;
    ActivityGalleryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.appLangSessionManager = new AppLangSessionManager(this.activity);
        // Runs before setContentView, so the inflated views and the getString calls in
        // setupViewPager use the saved language.
        setLocale(this.appLangSessionManager.getLanguage());
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        // The banner uses the gallery key of AdsActivity and is placed in bannerContainer.
        AdsUtils.showBannerAd(this, this.binding.bannerContainer, AdsEnums.AdsActivity.gallery);
        initViews();
    }

    public void initViews() {
        setupViewPager(this.binding.viewpager);
        this.binding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GalleryActivity.this.onBackPressed();
            }
        });
        this.binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Delegates to tabsChanges, so colouring stays in one place for both swipes and
                // tab clicks.
                GalleryActivity.this.tabsChanges(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        Utils.createFileFolder();
        this.binding.facebGal.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GalleryActivity.this.onFacebookTabClick(view);
            }
        });
        this.binding.whatsGal.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GalleryActivity.this.onWhatsAppTabClick(view);
            }
        });
        this.binding.instaGal.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GalleryActivity.this.onInstagramTabClick(view);
            }
        });
        this.binding.twitGal.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GalleryActivity.this.onTwitterTabClick(view);
            }
        });
        this.binding.tikGal.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GalleryActivity.this.onTikTokTabClick(view);
            }
        });
        this.binding.likeeGal.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GalleryActivity.this.onLikeeTabClick(view);
            }
        });
    }

    /**
     * Tab indexes 0 to 5 match the addFragment order in setupViewPager. Each handler skips
     * setCurrentItem when its page is already shown and otherwise scrolls there with animation.
     */
    private void onFacebookTabClick(View v) {
        if (this.binding.viewpager.getCurrentItem() != 0) {
            this.binding.viewpager.setCurrentItem(0, true);
        }
    }

    /**
     * Page 1 holds WhatsAppDowndlededFragment in setupViewPager.
     */
    private void onWhatsAppTabClick(View v) {
        if (this.binding.viewpager.getCurrentItem() != 1) {
            this.binding.viewpager.setCurrentItem(1, true);
        }
    }

    /**
     * Page 2 holds InstaDownloadedFragment in setupViewPager.
     */
    private void onInstagramTabClick(View v) {
        if (this.binding.viewpager.getCurrentItem() != 2) {
            this.binding.viewpager.setCurrentItem(2, true);
        }
    }

    /**
     * Page 3 holds TwitterDownloadedFragment in setupViewPager.
     */
    private void onTwitterTabClick(View v) {
        if (this.binding.viewpager.getCurrentItem() != 3) {
            this.binding.viewpager.setCurrentItem(3, true);
        }
    }

    /**
     * Page 4 holds TikTokDownloadedFragment in setupViewPager.
     */
    private void onTikTokTabClick(View v) {
        if (this.binding.viewpager.getCurrentItem() != 4) {
            this.binding.viewpager.setCurrentItem(4, true);
        }
    }

    /**
     * Page 5 holds LikeeDownloadedFragment, the last page.
     */
    private void onLikeeTabClick(View v) {
        if (this.binding.viewpager.getCurrentItem() != 5) {
            this.binding.viewpager.setCurrentItem(5, true);
        }
    }

    /**
     * Colours the selected tab textSecondary and the other five black; for example, position 3
     * gives twitGal textSecondary and every other tab black. A position outside 0 to 5 would leave
     * all six tabs black.
     */
    private void tabsChanges(int position) {
        this.binding.facebGal.setTextColor(ContextCompat.getColor(this, position == 0 ? R.color.textSecondary : R.color.black));
        this.binding.whatsGal.setTextColor(ContextCompat.getColor(this, position == 1 ? R.color.textSecondary : R.color.black));
        this.binding.instaGal.setTextColor(ContextCompat.getColor(this, position == 2 ? R.color.textSecondary : R.color.black));
        this.binding.twitGal.setTextColor(ContextCompat.getColor(this, position == 3 ? R.color.textSecondary : R.color.black));
        this.binding.tikGal.setTextColor(ContextCompat.getColor(this, position == 4 ? R.color.textSecondary : R.color.black));
        this.binding.likeeGal.setTextColor(ContextCompat.getColor(this, position == 5 ? R.color.textSecondary : R.color.black));
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment fills together, so the
     * same index gives a page and its title.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager, int behavior) {
            super(manager, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // The index comes from the pager and must be below getCount; the list throws for any
            // other index.
            return this.mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count equals the number of addFragment calls, which is six in
            // setupViewPager.
            return this.mFragmentList.size();
        }

        void addFragment(Fragment fragment, String title) {
            this.mFragmentList.add(fragment);
            this.mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read from the second list at the same index as getItem.
            return this.mFragmentTitleList.get(position);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // Only the visible page is resumed, and the other pages stay started.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this.activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Adds pages in tab order, from index 0 Facebook through index 5 Likee.
        adapter.addFragment(new FBDownloadedFragment(), getString(R.string.facebook_app_name));
        adapter.addFragment(new WhatsAppDowndlededFragment(), getString(R.string.whatsapp_app_name));
        adapter.addFragment(new InstaDownloadedFragment(), getString(R.string.insta_app_name));
        adapter.addFragment(new TwitterDownloadedFragment(), getString(R.string.twitter_app_name));
        adapter.addFragment(new TikTokDownloadedFragment(), getString(R.string.tiktok_app_name));
        adapter.addFragment(new LikeeDownloadedFragment(), getString(R.string.likee_app_name));
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one. On page 0, pages 1 to 3 stay
        // built and pages 4 and 5 can be torn down; on page 2 or 3, all six stay built.
        viewPager.setOffscreenPageLimit(3);
    }

    /**
     * Builds a Locale from the code and updates the shared Resources configuration with it, so
     * later string and layout lookups use that language.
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
    protected void onResume() {
        super.onResume();
        // Forwards resume to the IronSource SDK after the base resume.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause to IronSource after the base pause.
        IronSource.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ad cleanup runs after super.onDestroy, as the last step of teardown.
        AdsUtils.destroyIron();
    }
}
