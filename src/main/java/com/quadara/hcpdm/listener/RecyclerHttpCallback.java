/*
 * Passes presenter subscriber callbacks on to a recycler-view activity or fragment, whichever one
 * the chosen constructor stored; the other stays null. A successful result goes first to the
 * subclass's onHttpSucceed. After that, every completed result, successful or not, is handed to
 * the host's handleHttpSucceed. On an error, the host's handleHttpFailed runs before onHttFailed,
 * a hook that does nothing unless it is overridden.
 */
package com.quadara.hcpdm.listener;

import com.quadara.hcpdm.common.base.BaseRecyclerViewActivity;
import com.quadara.hcpdm.common.base.BaseRecyclerViewFragment;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.persenter.Presenter;

public abstract class RecyclerHttpCallback<T extends BaseEntity> implements Presenter.OnSubscriberCallBackListener {
    private BaseRecyclerViewActivity activity;
    private BaseRecyclerViewFragment fragment;

    public RecyclerHttpCallback(BaseRecyclerViewActivity mActivity) {
        activity = mActivity;
    }

    public RecyclerHttpCallback(BaseRecyclerViewFragment mFragment) {
        fragment = mFragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCompleted(BaseEntity result) {
        // result is used without a null check, so onCompleted needs a non-null result.
        if (result.isSuccess()) {
            onHttpSucceed((T) result);
        }
        if (activity != null) activity.handleHttpSucceed(result);
        if (fragment != null) fragment.handleHttpSucceed(result);

    }

    @Override
    public void onError(Throwable e) {
        if (activity != null) activity.handleHttpFailed(e.getMessage());
        if (fragment != null) fragment.handleHttpFailed(e.getMessage());
        onHttFailed(e.getMessage());
    }

    public abstract void onHttpSucceed(T result);

    public void onHttFailed(String msg) {

    }
}
