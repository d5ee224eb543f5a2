/*
 * Pager adapter for the login screen with a single tab, whose title array decides the page count;
 * position 0 yields a new account login fragment and any other position yields null.
 */
package com.quadara.hcpdm.activity.login.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class LoginFragmentPagerAdapter extends FragmentPagerAdapter {
    String[] mTabArrs = {"密码登录"};

    public LoginFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new LoginAccoutFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        return mTabArrs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabArrs[position];
    }
}
