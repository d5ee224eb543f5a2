/*
 * Asks the file service in FileModel for an upload address and for the status of an upload
 * identified by a hash and a total. Both methods turn subscriber callbacks into OnCallBackListener
 * calls. They pass the returned entity to onSuccess without a cast and the exception's
 * getMessage() text, which may be null, to onError. A null listener drops the outcome.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.model.FileModel;

public class FilePresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, FileModel> {
    /**
     * Uses attachView with a null second argument, as CheckPresenter does, instead of
     * super(context).
     */
    public FilePresenter(Context context) {
        attachView(context, null);
    }

    public void getUploadUrl(com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        addCompositeSubscription(getRetrofit(FileModel.class).getUploadUrl(), new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity returnInfo) {
                if (listener != null) {
                    listener.onSuccess(returnInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onError(e.getMessage());
                }
            }
        });
    }

    /**
     * hash and total are passed to the model unchanged, with no checking here.
     */
    public void getUploadFileStatus(String hash, int total, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        addCompositeSubscription(getRetrofit(FileModel.class).getUploadFileStatus(hash, total), new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity returnInfo) {
                if (listener != null) {
                    listener.onSuccess(returnInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onError(e.getMessage());
                }
            }
        });
    }
}
