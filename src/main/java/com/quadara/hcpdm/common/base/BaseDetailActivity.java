/*
 * Detail-screen base that replaces the activity content with a CustomLinearLayout holding a header
 * and the page body, and routes every setContentView call into that container. The header is
 * either a default one with a back button or a subclass layout from getCommonHeaderLayout.
 * initView builds the container before initViews, and initData delegates to initDatas. Subclasses
 * hand mIOAuthCallBack to their requests. During the first load it switches the container between
 * loading, no-network, no-data and failure views, and it passes the JSON of a successful result to
 * populateData.
 */
package com.quadara.hcpdm.common.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.models.BaseResultModel;
import com.quadara.hcpdm.widget.CustomLinearLayout;

abstract public class BaseDetailActivity extends BaseActivity {

    protected CustomLinearLayout mParentLinearLayout;
    protected View mVHeader;

    protected ImageButton mCommonBtnBack;
    protected TextView mCommonTxtTitle;
    protected TextView mCommonTxtRight;
    protected ImageButton mCommonBtnRight;
    /**
     * Stays true until the first successful result. While it is true, onStart and onFailue drive
     * the full-screen state views, so later refreshes leave the shown content in place.
     */
    protected boolean mIsFirstIn = true;
    /**
     * Cleared when onStart finds no network, so that onFailue keeps the no-network view instead of
     * replacing it.
     */
    protected boolean mIsIntoStart = true;
    protected IOAuthCallBack mIOAuthCallBack;


    public BaseDetailActivity() {
        super();
        mIOAuthCallBack = new IOAuthCallBack() {
            @Override
            public void onStart() {
                if (mIsFirstIn) {
                    // Example: if the first request starts with the network off, the no-network
                    // view is shown and mIsIntoStart is cleared. The following onFailue then
                    // changes nothing on screen and only toasts a non-empty message.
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

                try {
                    // Parsing can throw; the catch below turns any exception, including one from
                    // populateData, into the failure view.
                    BaseResultModel baseResultModel = new BaseResultModel(successJson);

                    if (baseResultModel.mIsSuccess) {
                        mIsFirstIn = false;
                        populateData(successJson);
                        mParentLinearLayout.showAllChildView();
                    } else {
                        // Result code 400 is shown as the empty-data view, and any other
                        // unsuccessful code as the general failure view.
                        if (baseResultModel.mResultCode == 400) {
                            mParentLinearLayout.showOnFailNoDataView();
                        } else {
                            mParentLinearLayout.showOnFailView();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    mParentLinearLayout.showOnFailView();
                }

            }

            @Override
            public void onFailue(String failueJson) {
                if (mIsFirstIn && mIsIntoStart) {
                    mParentLinearLayout.showOnFailNoDataView();
                }
                if (!TextUtils.isEmpty(failueJson)) {
                    UIHelper.showToast(BaseDetailActivity.this, failueJson);
                }
            }
        };
    }


    private void initContentView(
            @LayoutRes int layoutResID) {

        // Clears android.R.id.content so that the container built here becomes its only child.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        viewGroup.removeAllViews();

        //父布局容器
        mParentLinearLayout = (CustomLinearLayout) LayoutInflater.from(this).inflate(
                R.layout.common_base_detail_rootview, null);

        if (getCommonHeaderLayout() == 0) {
            mVHeader = getLayoutInflater().inflate(R.layout.common_header, null);
            // Tagged "header" so the header can be told apart from the body views in the
            // container.
            mVHeader.setTag("header");
            mCommonBtnBack = mVHeader.findViewById(R.id.common_btn_back);
            mCommonTxtTitle = mVHeader.findViewById(R.id.common_txt_title);
            mCommonTxtRight = mVHeader.findViewById(R.id.common_txt_right_text);
            mCommonBtnRight = mVHeader.findViewById(R.id.common_btn_right);

            mCommonBtnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            mVHeader = getLayoutInflater().inflate(getCommonHeaderLayout(), null);
            mVHeader.setTag("header");
            initCommonHeaderView(mVHeader);
        }

        // Index 0 keeps the header above any body views added later.
        mParentLinearLayout.addView(mVHeader, 0);

        // Reload reruns initData, which calls initDatas so the subclass issues its request again.
        mParentLinearLayout.setOnReloadListener(new CustomLinearLayout.OnReloadListener() {
            @Override
            public void onReload() {
                //网络断开重新加载重新请求
                initData();
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewGroup.addView(mParentLinearLayout, params);

        // Inflates the shared body layout into the container after the header.
        LayoutInflater.from(this).inflate(layoutResID, mParentLinearLayout, true);
    }

    protected int getCommonHeaderLayout() {
        return 0;
    }

    protected void initCommonHeaderView(View  view){

    }

    /**
     * All three setContentView overrides add into mParentLinearLayout below the header, so they
     * expect initContentView to have created it first.
     */
    @Override
    public void setContentView(int layoutResID) {

        LayoutInflater.from(this)
                .inflate(layoutResID, mParentLinearLayout, true);
    }

    @Override
    public void setContentView(View view) {
        mParentLinearLayout.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mParentLinearLayout.addView(view, params);
    }

    @Override
    protected void initView() {
        // The container is built before initViews so that subclass views can be added into it.
        initContentView(R.layout.common_base_detail_activity);
        initViews();
    }

    @Override
    protected void initData() {
        initDatas();
    }

    protected abstract void initViews();

    protected abstract void initDatas();

    protected abstract void populateData(String successJson);
}
