/*
 * Base for the app's presenters: it holds a context and an optional listener, builds Retrofit
 * service proxies, and runs each request Observable on the io scheduler while delivering its
 * outcome on the Android main thread. addCompositeSubscription subscribes a Subscriber that keeps
 * the response in onNext. In onCompleted it then chooses between success and a failure built from
 * the entity's error; in onError it turns network and HTTP failures into short user-facing text.
 * Each outcome reaches the caller through OnSubscriberCallBackListener. All requests collect in
 * one CompositeSubscription, which onUnsubscribe cancels and drops, and the next request creates a
 * new one.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.RetrofitService;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.ErrorEntity;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * T is the Retrofit service interface that getRetrofit creates.
 */
public class Presenter<L, T> {

    protected Context mContext;
    protected CompositeSubscription mCompositeSubscription;
    public L mOnCallBackListener;
    /**
     * Every request's onNext writes here, so this holds the last non-null entity received by any
     * request of this presenter; when requests overlap, the later arrival wins.
     */
    public BaseEntity mBaseEntity;

    public List<BaseEntity> mChats;

    public Context getContext() {
        return this.mContext;
    }

    /**
     * Leaves mContext unset; getRetrofit passes mContext to RetrofitService, so attachView is what
     * supplies the context for requests made through this instance.
     */
    public Presenter() {

    }

    public Presenter(Context mContext) {
        attachView(mContext, null);
    }

    public void attachView(Context mContext) {
        this.mContext = mContext;
    }

    public void attachView(Context mContext, L onCallBackListener) {
        this.mContext = mContext;
        this.mOnCallBackListener = onCallBackListener;
    }

    /**
     * Clears the listener, then cancels the pending requests, so their callbacks no longer fire.
     */
    public void detachView() {
        this.mOnCallBackListener = null;
        onUnsubscribe();
    }

    /**
     * RXjava取消注册
     */
    public void onUnsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
            // An unsubscribed CompositeSubscription unsubscribes anything added later at once, so
            // it is dropped here and addCompositeSubscription builds a fresh one for the next
            // request.
            mCompositeSubscription = null;
        }
    }

    /**
     * 获取Retrofit实例
     *
     * @param service
     * @return
     */
    protected T getRetrofit(Class<T> service) {
        // Retrofit.create builds a new proxy of the interface on each call; the Retrofit instance
        // comes from RetrofitService, given this presenter's context.
        return RetrofitService.getInstance(mContext).getRetrofit().create(service);
    }

    /**
     * RxJava添加注册
     *
     * @param observable
     * @param onSubscriberCallBackListener
     */
    protected void addCompositeSubscription(Observable observable, final OnSubscriberCallBackListener onSubscriberCallBackListener) {
        // Created lazily when none is active. All requests of this presenter share it, so
        // onUnsubscribe cancels them together.
        if (mCompositeSubscription == null) mCompositeSubscription = new CompositeSubscription();

        // subscribeOn runs the request on the io scheduler and observeOn moves onNext, onCompleted
        // and onError to the main thread, so listeners may touch views directly. The returned
        // Subscription is stored so that onUnsubscribe can cancel it along with the others.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    // Response of this request alone; the outer field of the same name is shared
                    // by all requests, so the success test reads this one.
                    private BaseEntity mBaseEntity;

                    @Override
                    public void onStart() {
                        // Runs when subscribe is called, on the caller's thread and before any
                        // result, so the listener always hears of the start first.
                        super.onStart();
                        if (onSubscriberCallBackListener != null)
                            onSubscriberCallBackListener.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        // Reads the entity that onNext stored; a request that completes without a
                        // non-null entity is reported as a failure.
                        if (onSubscriberCallBackListener != null) {
                            // Worked cases: isSuccess true gives success; isSuccess false with a
                            // non-empty access token still gives success, so token responses pass;
                            // isSuccess false and no token, or no entity at all, take the failure
                            // branch.
                            boolean isSuccess = mBaseEntity != null && (mBaseEntity.isSuccess() || !TextUtils.isEmpty(mBaseEntity.getAccess_token()));
                            if (isSuccess) {
                                onSubscriberCallBackListener.onCompleted(mBaseEntity);
                            } else {
                                if (mBaseEntity != null && mBaseEntity.getError() != null) {
                                    String message = mBaseEntity.getError().getMessage();
                                    String details = mBaseEntity.getError().getDetails();
                                    // An error with message "A" and details "B" reaches the
                                    // listener as "A:B"; with null details it is just "A".
                                    onSubscriberCallBackListener.onError(new Throwable(message + (details != null ? ":" + details : "")));
                                } else {
                                    onSubscriberCallBackListener.onError(new Throwable("操作失败"));
                                }
                            }
                            UIHelper.hideOnLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.i("---->", "errorMessage ====> " + throwable.getMessage());
                        if (onSubscriberCallBackListener != null) {
                            // This default stays when the throwable is none of the types below and
                            // its message is null or mentions java.lang.IllegalStateException.
                            String errorMessage = "网络问题，请检查你的网络状态";

                            if (throwable instanceof HttpException) {
                                HttpException httpException = (HttpException) throwable;
                                int statusCode = httpException.code();
                                // Three switches run in turn, and each later one overrides the
                                // earlier for its codes. 504 ends with the weak-network text. 404
                                // first gets the generic failure text, which the second switch
                                // replaces with the server-error text. 400 and 500 end with
                                // whatever the third switch derives from the error body.
                                switch (statusCode) {
                                    case 504:
                                        errorMessage = "网络不给力";
                                        break;
                                    default:
                                        errorMessage = "操作失败";
                                        break;
                                }
                                switch (statusCode) {
                                    case 404:
                                    case 502:
                                        errorMessage = "服务器异常，请稍后再试";
                                        break;
                                }

                                switch (statusCode) {
                                    case 400:
                                    case 500:
                                        // 无错误体时按服务器异常提示
                                        String serverMessage = "服务器异常，请稍后再试";
                                        // ResponseBody.string() consumes the body stream, so it
                                        // can be read only once. A failure while reading it or
                                        // while parsing it with Gson lands in the catch and gives
                                        // the generic failure text.
                                        try {
                                            if (httpException.response().errorBody() != null) {
                                                String errorJson = httpException.response().errorBody().string();
                                                ErrorEntity errorEntity = new Gson().fromJson(errorJson, ErrorEntity.class);
                                                // Falls back to the HttpException's own message when
                                                // the body parses to null, reports success, or has
                                                // no error object. Otherwise it joins message and
                                                // details as onCompleted does: a 500 with message
                                                // "A" and null details yields "A".
                                                if (errorEntity == null || errorEntity.isSuccess() || errorEntity.getError() == null) {
                                                    serverMessage = throwable.getMessage();
                                                } else {
                                                    String message = errorEntity.getError().getMessage();
                                                    String details = errorEntity.getError().getDetails();
                                                    serverMessage = message + (details != null ? ":" + details : "");
                                                }
                                                Log.i("---->", "errorJson ====> " + errorJson);
                                            }
                                            errorMessage = serverMessage;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            errorMessage = "操作失败";
                                        }
                                        break;
                                }
                            } else if (throwable instanceof SocketTimeoutException) {
                                errorMessage = "网络超时，请检查你的网络状态";
                            } else if (throwable instanceof ConnectException) {
                                errorMessage = "网络中断，请检查你的网络状态";
                            } else {
                                String message = throwable.getMessage();
                                if (message != null) {
                                    // A host-lookup failure message is replaced by the generic
                                    // network text; any other non-null message is shown as it is,
                                    // unless it names java.lang.IllegalStateException.
                                    if (message.contains("No address associated with hostname")) {
                                        message = "网络问题，请检查你的网络状态";
                                    }
                                    if (!message.contains("java.lang.IllegalStateException")) {
                                        errorMessage = message;
                                    }
                                }
                            }

                            onSubscriberCallBackListener.onError(new Throwable(errorMessage));
                        }
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Null emissions are skipped, so a later null cannot erase an earlier
                        // entity; if several arrive, onCompleted judges the last non-null one.
                        // Both the per-request field and the presenter-wide field are set.
                        if (baseEntity != null)
                            Presenter.this.mBaseEntity = mBaseEntity = baseEntity;
                    }
                }));
    }

    /**
     * 请求成功、失败回调接口
     */
    public interface OnSubscriberCallBackListener {
        /**
         * Per request: onStart once, then at most one of onCompleted or onError, and a cancelled
         * request gets neither. onCompleted only ever receives an entity that passed the success
         * test.
         */
        void onStart();

        void onCompleted(BaseEntity baseEntity);

        void onError(Throwable throwable);
    }

}
