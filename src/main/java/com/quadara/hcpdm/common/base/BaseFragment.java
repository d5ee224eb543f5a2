/*
 * Base for fragments. onCreateView inflates the layout from initLayoutId without attaching it,
 * binds it with ButterKnife, then runs initView, initOther and initData and returns mView, which
 * subclasses may replace inside initView. The unbinder is released in onDestroyView, and onResume
 * calls resumeRefreshData on every resume after the first.
 */
package com.quadara.hcpdm.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quadara.hcpdm.common.helper.UIHelper;

 abstract public class BaseFragment extends Fragment {

    protected View mView;
    private Unbinder mUnbinder;
     /**
      * False until the first onResume, so the initial resume skips resumeRefreshData.
      */
     private boolean mIsResumeFirstInto;

     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(initLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mView);
        initView();
        initOther();
        initData();
        return mView;
    }

    protected void initOther() {

    }


    /**
     * __重新进入Fragment需要重新刷新数据，在onResume中调用
     */
    protected void resumeRefreshData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsResumeFirstInto) {
            resumeRefreshData();
        } else {
            mIsResumeFirstInto = true;
        }
    }


    
    /**
     * 查找Id
     */
    protected View findViewById(int id){
        // Searches mView, so it only works after onCreateView has set it.
        return mView.findViewById(id);
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 获取数据
     */
    protected abstract void initData();

    /**
     * 绑定布局
     */
    protected abstract int initLayoutId();


     protected void showToast(String msg){
         UIHelper.showToast(getContext(),msg);
     }

    protected void showLoading() {
        UIHelper.showOnLoadingDialog(getContext());
    }

    protected void showLoading(String text) {
        UIHelper.showOnLoadingDialog(getContext(), text);
    }

    protected void dismissLoading() {
        UIHelper.hideOnLoadingDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
