/*
 * Turns the presenter's subscriber callbacks into two abstract outcomes for subclasses.
 * onCompleted passes a successful result to onSucceed and anything else to onFailed with the error
 * message, if there is one. onError passes the throwable's message to onFailed. The
 * pull-to-refresh layout is optional and is given only through the second constructor.
 */
package com.quadara.hcpdm.listener;

import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.persenter.Presenter;

public abstract class HttpCallBack<T extends BaseEntity> implements Presenter.OnSubscriberCallBackListener {
    private PullToRefreshLayout ptr;

    public HttpCallBack() {
    }

    public HttpCallBack(PullToRefreshLayout ptr) {
        this.ptr = ptr;
    }

    @Override
    public void onCompleted(BaseEntity result) {
        // A null result, or a failed one with no error, reaches onFailed with a null message.
        if (result != null) {
            if (result.isSuccess()) {
                onSucceed((T) result);
            } else if (result.getError() != null) {
                onFailed(result.getError().getMessage());
            } else {
                onFailed(null);
            }
        } else {
            onFailed(null);
        }
        // finish is called after onSucceed or onFailed has returned, on both the completed path
        // and the error path, so subclass code runs before the layout is finished.
        if (ptr != null) ptr.finish();
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e.getMessage());
        if (ptr != null) ptr.finish();
    }

    @Override
    public void onStart() {
    }

    public abstract void onSucceed(T result);

    public abstract void onFailed(String msg);
}
