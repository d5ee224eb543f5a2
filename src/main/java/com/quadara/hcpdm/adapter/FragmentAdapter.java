/*
 * Feeds a ViewPager from a fixed list of fragments, so that page i shows the fragment at list
 * index i.
 */
package com.quadara.hcpdm.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quadara.hcpdm.common.base.BaseFragment;

import java.util.List;

/**
 * One page per fragment of the given list, in list order.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * The list is held by reference, and the page count follows its size.
     */
    private List<BaseFragment> mFragments;

    public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    /**
     * FragmentPagerAdapter asks for a page only when it holds no fragment for that position yet.
     */
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
