/*
 * Asks the VersionInfoModel service for version information and relays the result to an optional
 * IOAuthCallBack as a JSON string. Every callback step checks for null first, so a caller may pass
 * null and simply fire the request.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.mvp.bean.VersionBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.model.VersionInfoModel;
import com.google.gson.Gson;

public class VersionPresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, VersionInfoModel> {
  /**
   * Unlike the sibling presenters, this binds the context and view through attachView rather than
   * passing the context to a Presenter constructor.
   */
  public VersionPresenter(Context context, com.quadara.hcpdm.mvp.OnCallBackListener mView) {
    attachView(context, mView);
  }

  public void getVersionInfo(final IOAuthCallBack ioAuthCallBack) {
    // The request bean always carries the fixed value 2.
    addCompositeSubscription(getRetrofit(VersionInfoModel.class).postVersionInfo(
        new VersionBean(2)), new OnSubscriberCallBackListener() {
      @Override public void onStart() {
        if (ioAuthCallBack != null) {
          ioAuthCallBack.onStart();
        }
      }

      @Override public void onCompleted(BaseEntity baseEntity) {
        if (ioAuthCallBack != null) {
          ioAuthCallBack.onSuccess(new Gson().toJson(baseEntity));
        }
      }

      @Override public void onError(Throwable e) {
        if (ioAuthCallBack != null) {
          ioAuthCallBack.onFailue(e.getMessage());
        }
      }
    });
  }
}
