/*
 * Wraps the WeatherModel service calls for weather records and their projects. Each method
 * forwards its bean unchanged and registers the call with addCompositeSubscription. Every callback
 * is left to the caller's OnSubscriberCallBackListener, so this class builds no subscriber and
 * keeps no per-request state.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.mvp.bean.CreateOrModifyWeatherRecordBean;
import com.quadara.hcpdm.mvp.bean.NullBean;
import com.quadara.hcpdm.mvp.bean.SetWrittenUserBean;
import com.quadara.hcpdm.mvp.bean.WeatherRecordBean;
import com.quadara.hcpdm.mvp.model.WeatherModel;

public class WeatherPresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, WeatherModel> {

    public WeatherPresenter(Context context) {
        super(context);
    }

    public void queryWeatherRecordPagedList(WeatherRecordBean recordBean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(WeatherModel.class).queryWeatherRecordPagedList(recordBean), listener);
    }

    /**
     * The NullBean is passed through as the request body; nothing here fills it in.
     */
    public void queryProjectPagedList(NullBean mNullBean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(WeatherModel.class).queryProjectPagedList(mNullBean), listener);
    }

    public void setWrittenUser(SetWrittenUserBean weatherRecordBean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(WeatherModel.class).setWrittenUser(weatherRecordBean), listener);
    }

    /**
     * A single call covers both creating and modifying. This method does not tell them apart and
     * sends the bean as given.
     */
    public void createOrModifyWeatherRecord(CreateOrModifyWeatherRecordBean weatherRecordBean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(WeatherModel.class).createOrModifyWeatherRecord(weatherRecordBean), listener);
    }
}
