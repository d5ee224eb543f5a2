/*
 * Exposes the check requests of CheckModel to callers. Each public method takes a request bean and
 * an OnSubscriberCallBackListener, gets the CheckModel service from getRetrofit, and hands the
 * returned call and the listener to addCompositeSubscription. Nothing is transformed here, so the
 * caller's listener receives the callbacks exactly as the subscription delivers them.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.mvp.bean.CreateCheckAndFeedbacksBean;
import com.quadara.hcpdm.mvp.bean.CreateOrUpdateCheckBean;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.QueryCheckDetailByIdBean;
import com.quadara.hcpdm.mvp.bean.QueryCheckItemsBean;
import com.quadara.hcpdm.mvp.bean.QueryChecksPagedListBean;
import com.quadara.hcpdm.mvp.model.CheckModel;

public class CheckPresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, CheckModel> {
    /**
     * Registers the context through attachView with a null second argument instead of calling
     * super(context), which DataPresenter and EngineerPresenter use.
     */
    public CheckPresenter(Context context) {
        attachView(context, null);
    }

    public void queryChecksPagedList(QueryChecksPagedListBean params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(CheckModel.class).queryChecksPagedList(params), listener);
    }

    public void queryCheckItems(QueryCheckItemsBean params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(CheckModel.class).queryCheckItems(params), listener);
    }

    public void createOrUpdateCheck( CreateOrUpdateCheckBean params,OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(CheckModel.class).createOrUpdateCheck(params), listener);
    }

    public void queryCheckDetailById( QueryCheckDetailByIdBean params,OnSubscriberCallBackListener listener) {
        // The bean is passed twice, whole and through getInput(), so a null params throws
        // NullPointerException here before any request is built.
        addCompositeSubscription(getRetrofit(CheckModel.class).queryCheckDetailById(params, params.getInput()), listener);
    }

    /**
     * Takes a plain IdBean rather than a check-specific bean, and the id is sent as given.
     */
    public void withdrawCheck(IdBean idParams,OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(CheckModel.class).withdrawCheck(idParams), listener);
    }

    public void createCheckAndFeedbacks( CreateCheckAndFeedbacksBean params,OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(CheckModel.class).createCheckAndFeedbacks(params), listener);
    }
}
