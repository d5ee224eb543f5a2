/*
 * Forwards one paged list query to DataModel through addCompositeSubscription, and leaves all
 * result and error handling to the caller's OnSubscriberCallBackListener.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.mvp.bean.QueryPagedListWithRootBean;
import com.quadara.hcpdm.mvp.model.DataModel;

public class DataPresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, DataModel> {
    public DataPresenter(Context context) {
        super(context);
    }

    /**
     * The bean goes out unchanged, so paging values come only from the caller.
     */
    public void queryPagedListWithRoot(  QueryPagedListWithRootBean params,OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(DataModel.class).queryPagedListWithRoot(params), listener);
    }
}
