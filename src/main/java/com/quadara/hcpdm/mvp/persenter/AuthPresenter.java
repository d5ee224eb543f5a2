/*
 * Handles identity-verification and official-seal requests against AuthModel. These cover project
 * user details, seal listing, creation, editing and removal, authentication status and details,
 * face registration, matching and comparison, and submitting identity data. Each method builds a
 * request bean or passes ids, then sends the call from getRetrofit(AuthModel.class) through
 * addCompositeSubscription. Results return through one of two callback styles: IOAuthCallBack gets
 * the BaseEntity as a Gson JSON string, and OnCallBackListener gets the BaseEntity object itself.
 * Only doFaceRegisterOrUpdate touches the UI, showing and hiding a loading dialog on the
 * presenter's context.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.mvp.bean.CompareFaceBean;
import com.quadara.hcpdm.mvp.bean.CreateOrModifyOfficialSealBean;
import com.quadara.hcpdm.mvp.bean.CreateOrModifyOfficialSealIdBean;
import com.quadara.hcpdm.mvp.bean.CreateOrUpdateAuthBean;
import com.quadara.hcpdm.mvp.bean.FaceMatchBean;
import com.quadara.hcpdm.mvp.bean.FaceRegisterBean;
import com.quadara.hcpdm.mvp.bean.MyOfficialSealBean;
import com.quadara.hcpdm.mvp.bean.ProjectUserDetailBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.model.AuthModel;
import com.google.gson.Gson;

import java.util.List;

/**
 * 认证控制类
 */
public class AuthPresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, AuthModel> {

    /**
     * Passes null as the view listener, so callers receive results only through the callback given
     * to each method.
     */
    public AuthPresenter(Context context) {
        super();
        attachView(context, null);
    }

    /**
     * The listener is called with no null check, so it must be non-null. onStart does nothing, so
     * no start signal is sent.
     */
    public void queryProjectUserDetailById(String projectId, String userId, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        addCompositeSubscription(getRetrofit(AuthModel.class).queryProjectUserDetailById(new ProjectUserDetailBean(projectId, userId)), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity bean) {
                listener.onSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e.getMessage());
            }
        });
    }

    /**
     * Accepts both callback styles at once, and either may be null. When both are set, each
     * receives the result: the IOAuthCallBack as JSON and the listener as the entity.
     */
    public void queryMyOfficialSealPagedList(String projectId, String id, int pageIndex, int pageSize, IOAuthCallBack ioAuthCallBack, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        addCompositeSubscription(getRetrofit(AuthModel.class).queryMyOfficialSealPagedList(new MyOfficialSealBean(projectId, id, pageIndex, pageSize)), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                if (ioAuthCallBack != null) ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                if (ioAuthCallBack != null) ioAuthCallBack.onSuccess(new Gson().toJson(result));
                if (listener != null) listener.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                if (ioAuthCallBack != null) ioAuthCallBack.onFailue(e.getMessage());
                if (listener != null) listener.onError(e.getMessage());
            }
        });
    }

    public void createOrModifyOfficialSeal(String id, String projectId, String name, String cover, int type, IOAuthCallBack ioAuthCallBack) {
        // Picks the request by id alone. A null id creates a seal from projectId, name, cover and
        // type. Any non-null id, even "", uses the id-bearing bean and
        // createOrModifyOfficialSealId. For example, null goes to createOrModifyOfficialSeal and
        // "42" goes to the id variant.
        addCompositeSubscription(id == null ? getRetrofit(AuthModel.class).createOrModifyOfficialSeal(new CreateOrModifyOfficialSealBean(projectId, name, cover, type)) : getRetrofit(AuthModel.class).createOrModifyOfficialSealId(new CreateOrModifyOfficialSealIdBean(id, projectId, name, cover, type)), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                if (ioAuthCallBack != null) ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                if (ioAuthCallBack != null) ioAuthCallBack.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                if (ioAuthCallBack != null) ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

    public void removeOfficialSeal(String id, IOAuthCallBack ioAuthCallBack) {
        // The seal id is passed straight to the service method as a plain value instead of being
        // wrapped in a bean.
        addCompositeSubscription(getRetrofit(AuthModel.class).removeOfficialSeal(id), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                if (ioAuthCallBack != null) ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                if (ioAuthCallBack != null) ioAuthCallBack.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                if (ioAuthCallBack != null) ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

    /**
     * Pass a non-null listener: onStart calls it without a null check, while onCompleted and
     * onError tolerate null.
     */
    public void getAuthenticationStatus(IOAuthCallBack listener) {
        addCompositeSubscription(getRetrofit(AuthModel.class).getAuthenticationStatus(), new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                if (listener != null) listener.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) listener.onFailue(e.getMessage());
            }

        });
    }


    /**
     * Same precondition as getAuthenticationStatus: onStart calls the listener unguarded. The id
     * is passed to the service as a plain value.
     */
    public void getUserAuthenticationById(String id, IOAuthCallBack listener) {
        addCompositeSubscription(getRetrofit(AuthModel.class).getUserAuthenticationById(id), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                if (listener != null) listener.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) listener.onFailue(e.getMessage());
            }
        });
    }

    /**
     * 人脸采集
     */
    public void doFaceRegisterOrUpdate(String faceId, String imgBase64, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        // Wraps the call in a loading dialog. onStart shows it on mContext, and both onCompleted
        // and onError hide it, so it is cleared on either outcome.
        addCompositeSubscription(getRetrofit(AuthModel.class).doFaceRegisterOrUpdate(new FaceRegisterBean(faceId, imgBase64)), new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(mContext, "人脸采集中...");
            }

            @Override
            public void onCompleted(BaseEntity bean) {
                // The listener is notified before the dialog is hidden, so the dialog is still
                // showing while the listener's code runs.
                if (listener != null) listener.onSuccess(bean);
                UIHelper.hideOnLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) listener.onError(e.getMessage());
                UIHelper.hideOnLoadingDialog();
            }

        });
    }

    /**
     * 获取人脸识别数据
     */
    public void doFaceMatch(String imgBase64, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        // Sends only the Base64 image with no face id, unlike doFaceRegisterOrUpdate. It shows no
        // loading UI and sends no start signal.
        addCompositeSubscription(getRetrofit(AuthModel.class).doFaceMatch(new FaceMatchBean(imgBase64)), new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted(BaseEntity bean) {
                if (listener != null) listener.onSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) listener.onError(e.getMessage());
            }

        });
    }


    public void compareAndDetectFace(String indexFace, String comparedFace, String valueName, String valueCode, String faceQuality, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        // The five values go into one CompareFaceBean, and the result entity is passed to the
        // listener without any JSON conversion.
        addCompositeSubscription(getRetrofit(AuthModel.class).compareAndDetectFace(new CompareFaceBean(indexFace, comparedFace, valueName, valueCode, faceQuality)), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity result) {
                if (listener != null) listener.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) listener.onError(e.getMessage());
            }
        });
    }


    public void createOrUpdateAuthentication(String name, int gender, String nation, String birthday, String address,
                                             String phoneNumber, String idCard, String licenceIssuingAuthority, String idExpiryDate, String photoUrl, String idPhotoUrl, String idBackPhotoUrl, List certificateList, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        // All thirteen identity fields, including the untyped certificateList, are packed by
        // position into CreateOrUpdateAuthBean. Most are Strings, so arguments swapped by mistake
        // still compile and silently send the wrong fields.
        addCompositeSubscription(getRetrofit(AuthModel.class).createOrUpdateAuthentication(new CreateOrUpdateAuthBean(name, gender, nation, birthday, address, phoneNumber, idCard, licenceIssuingAuthority, idExpiryDate, photoUrl, idPhotoUrl, idBackPhotoUrl, certificateList)), new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity result) {
                if (listener != null) listener.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                // A failure reaches the listener only as the exception message, which may be null.
                if (listener != null) listener.onError(e.getMessage());
            }
        });
    }
}
