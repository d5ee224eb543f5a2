/*
 * Submits user feedback: createUserFeedback passes LeaveMsgModel's call for the given
 * CreateUserFeedback to addCompositeSubscription with the caller's own listener, so the caller
 * handles start, completion and errors.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.mvp.bean.CreateUserFeedback;
import com.quadara.hcpdm.mvp.model.LeaveMsgModel;

public class LeaveMsgPresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, LeaveMsgModel> {
    public LeaveMsgPresenter(Context context) {
        super(context);
    }

    public void createUserFeedback(CreateUserFeedback params, OnSubscriberCallBackListener callBackListener) {
        addCompositeSubscription(getRetrofit(LeaveMsgModel.class).createUserFeedback(params), callBackListener);
    }
}
