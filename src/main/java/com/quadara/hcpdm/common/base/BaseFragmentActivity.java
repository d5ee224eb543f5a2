/*
 * Runs after BaseActivity.onCreate, which has already called initView, initOther and initData. It
 * then calls bindLayoutId, bindViewId, bindListener and initFragments, and finally initOther and
 * initData once more, in that order.
 */
package com.quadara.hcpdm.common.base;

import android.os.Bundle;

abstract public class BaseFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindLayoutId();
        bindViewId();
        bindListener();
        initFragments();
        initOther();
        initData();

    }

    @Override
    protected void initOther() {

    }

    protected abstract void initFragments();

    protected abstract void initData();

    protected abstract void bindListener();

    protected abstract void bindViewId();

    protected abstract void bindLayoutId();

}
