/*
 * Wraps record-list, record-detail, PDF-token and PDF-download requests behind one callback shape,
 * IOAuthCallBack. Through it, callers get onStart, a JSON string on success, or an error message.
 * The first three methods build a request body and get the service from
 * getRetrofit(ApprovalModel.class). They hand it to addCompositeSubscription with a listener that
 * re-serialises the returned BaseEntity with Gson. downloadPdfFile skips that path and runs a
 * blocking OkHttp call on its own thread, using the client held in RetrofitService.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.mvp.RetrofitService;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.model.ApprovalModel;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 记录控制类
 */
public class ApprovalPresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, ApprovalModel> {

    /**
     * Passes null as the view listener, so results reach callers only through the IOAuthCallBack
     * given to each call.
     */
    public ApprovalPresenter(Context context) {
        super();
        attachView(context, null);
    }

    public void queryRecordPagedList(String projectIdStr, int state, int pageIndex, int pageSize, IOAuthCallBack ioAuthCallBack) {
        // Project id, state and paging values are packed into a ListBean that becomes the request
        // body.
        addCompositeSubscription(getRetrofit(ApprovalModel.class).queryRecordPagedList(new ListBean(projectIdStr, state, pageIndex, pageSize)),new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                // The callback takes a String, so the whole BaseEntity is turned back into JSON
                // with a fresh Gson instance on each call.
                ioAuthCallBack.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                // getMessage() returns null for exceptions built without a message, so onFailue
                // may receive null.
                ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

    public void queryRecordDetailById(String recordId, IOAuthCallBack ioAuthCallBack) {
        addCompositeSubscription(getRetrofit(ApprovalModel.class).queryRecordDetailById(new IdBean(recordId)), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                ioAuthCallBack.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

    public void getPdfUserToken(String userId, IOAuthCallBack ioAuthCallBack) {
        addCompositeSubscription(getRetrofit(ApprovalModel.class).getPdfUserToken(userId), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                ioAuthCallBack.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

    public void downloadPdfFile(String tableId, String tableName, String headers, IOAuthCallBack ioAuthCallBack) {

        // A separate thread is used because call.execute() blocks. Every callback, including
        // onSuccess, therefore fires on this background thread, and this method never sends
        // onStart.
        new Thread(() -> {
            // Reuses the client held statically in RetrofitService, so whatever interceptors and
            // settings it carries apply to this request as well.
            OkHttpClient mClient = RetrofitService.mClient;

            Request request = new Request.Builder()
                    .addHeader("url_name", "pdf")
                    .url(HcpdmApplication.pdfUrl + "/open/api/ops/Table/GetTablePdfBase64?tableId=" + tableId + "&tableName=" + tableName)
                    .get()
                    .build();
            Call call = mClient.newCall(request);
            try {
                Response response = call.execute();
                if (response.isSuccessful() && response.body() != null) {
                    // OkHttp's string() reads the whole body into memory and closes it, so only
                    // the other branch needs an explicit close.
                    ioAuthCallBack.onSuccess(response.body().string());
                } else {
                    if (response.body() != null) {
                        response.body().close();
                    }
                    // A non-2xx status or a missing body is reported with an empty message; the
                    // HTTP status code is not passed on to the caller.
                    ioAuthCallBack.onFailue("");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Exceptions from execute() or from reading the body land here and are reported
                // with their message, which may be null.
                ioAuthCallBack.onFailue(e.getMessage());
            }
        }).start();
    }

}
