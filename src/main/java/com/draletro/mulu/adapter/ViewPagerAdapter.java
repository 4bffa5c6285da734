/*
 * Serves each page's fragment and title by position from two caller-supplied lists. The page count
 * comes from the fragment list alone, so the title list must be at least as long and in the same
 * order.
 */
package com.draletro.mulu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with a title each, for a tab layout set up with the ViewPager.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are held by reference, so changes the caller makes to them reach this adapter.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
