/*
 * Fragment counterpart of the detail base. initLayoutId creates a CustomLinearLayout container and
 * returns the subclass layout from bindLayoutIds. initView then inflates that layout again into
 * the container, binds it and calls initViews. Inflating with attachToRoot true returns the root,
 * so mView ends up as the container, which BaseFragment.onCreateView returns. mIOAuthCallBack
 * switches the container between loading, no-network and failure views on the first load, and
 * hands successful JSON to populateData.
 */
package com.quadara.hcpdm.common.base;

import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.models.BaseResultModel;
import com.quadara.hcpdm.widget.CustomLinearLayout;

abstract public class BaseDetailFragment extends BaseFragment {

    protected CustomLinearLayout mParentLinearLayout;

    protected boolean mIsFirstIn = true;
    /**
     * Cleared when onStart finds no network, so that onFailue leaves the no-network view shown.
     */
    protected boolean mIsIntoStart = true;
    protected IOAuthCallBack mIOAuthCallBack;


    public BaseDetailFragment() {
        super();
        mIOAuthCallBack = new IOAuthCallBack() {
            @Override
            public void onStart() {
                if (mIsFirstIn) {
                    if (!mParentLinearLayout.isNetworkConnected()) {
                        mParentLinearLayout.showOnFailNoNetworkView();
                        mIsIntoStart = false;
                    } else {
                        mIsIntoStart = true;
                        mParentLinearLayout.startOnLoadView();
                    }
                }
            }

            @Override
            public void onSuccess(String successJson) {
                BaseResultModel baseResultModel = new BaseResultModel(successJson);
                // After the first success mIsFirstIn stays false, so later onStart and onFailue
                // calls leave the content visible. The children are made visible before
                // populateData fills them.
                if (baseResultModel.mIsSuccess) {
                    mIsFirstIn = false;
                    mParentLinearLayout.showAllChildView();
                    populateData(successJson);
                } else {
                    // Code 400 maps to the empty-data view, and any other unsuccessful code to the
                    // failure view.
                    if (baseResultModel.mResultCode == 400) {
                        mParentLinearLayout.showOnFailNoDataView();
                    } else {
                        mParentLinearLayout.showOnFailView();
                    }
                }

            }

            @Override
            public void onFailue(String failueJson) {
                if (mIsFirstIn && mIsIntoStart) {
                    mParentLinearLayout.showOnFailView();
                }
            }
        };
    }


    @Override
    protected int initLayoutId() {

        //父布局容器
        mParentLinearLayout = (CustomLinearLayout) LayoutInflater.from(getActivity()).inflate(
                R.layout.common_base_detail_rootview, null);

        // BaseFragment inflates the returned id a first time, and initView then replaces that
        // copy.
        return bindLayoutIds();
    }

    @Override
    protected void initView() {
        // mView becomes mParentLinearLayout here, and that is the view BaseFragment returns from
        // onCreateView.
        mView = LayoutInflater.from(getActivity())
                .inflate(bindLayoutIds(), mParentLinearLayout, true);
        // BaseFragment bound the first inflation, which is not shown; bind the shown copy.
        ButterKnife.bind(this, mView);

        initViews();
    }

    protected abstract int bindLayoutIds();

    @Override
    protected void initData() {
        initDatas();
    }

    protected abstract void initDatas();

    protected abstract void initViews();

    protected abstract void populateData(String successJson);

}
