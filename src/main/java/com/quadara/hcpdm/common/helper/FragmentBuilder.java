/*
 * Switches one container between fragments that were registered by index. Every added fragment is
 * hidden, and the chosen one is then shown, or added under its tag if it has not been added yet,
 * all in one immediate transaction.
 */
package com.quadara.hcpdm.common.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab pages of one container: fragments are registered in order and switched by index; a page is
 * added on first show and hidden, not removed, afterwards.
 */
public class FragmentBuilder {
    private final FragmentActivity mActivity;
    private final int mContainerId;
    /**
     * mTags and mFragments are parallel lists, so the same index gives a fragment and its tag.
     */
    private final List<String> mTags = new ArrayList<>();
    private final List<Fragment> mFragments = new ArrayList<>();

    public FragmentBuilder(FragmentActivity activity, int containerId) {
        mActivity = activity;
        mContainerId = containerId;
    }

    /**
     * The registration order sets the index used by switchFragment. Duplicate tags are not
     * checked.
     */
    public void registerFragement(String tag, Fragment fragment) {
        mTags.add(tag);
        mFragments.add(fragment);
    }

    public void switchFragment(int index) {
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // An index outside the registered range throws here, before any commit, so the visible
        // page stays as it was.
        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(mContainerId, fragment, mTags.get(index));
        }
        // The commit runs synchronously, so isAdded is already true on the next switch. It also
        // does not throw after the activity has saved its state.
        transaction.commitNowAllowingStateLoss();
    }
}
