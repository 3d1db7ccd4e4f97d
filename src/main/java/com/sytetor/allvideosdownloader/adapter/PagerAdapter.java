/*
 * Backs a ViewPager with the caller's fixed list of fragments; the position indexes the list
 * directly.
 */
package com.sytetor.allvideosdownloader.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment, in list order. Only the current page is resumed.
 */
public class PagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;

    public PagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        // Only the visible page reaches onResume. That is where the downloaded-list pages rebuild
        // their file listing, so hidden pages do not reload.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
