/*
 * Adapts MessageModel requests to two callback styles. The paged list reports through
 * IOAuthCallBack, passing each result on as a JSON string. The overview, read-marking and deletion
 * calls report through OnCallBackListener. The read-marking and deletion calls open a loading
 * dialog in onStart and close it before notifying the caller. The single-message operations wrap
 * their one id in a list, because the model calls take a batch of ids.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.bean.ProjectIdBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.model.MessageModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenter extends Presenter<OnCallBackListener, MessageModel> {
    public MessagePresenter(Context context) {
        super(context);
    }

    /**
     * 分页获取我的消息
     *
     * @param projectId
     * @param pageIndex
     * @param pageSize
     * @param ioAuthCallBack
     */
    public void queryMyPagedList(String projectId, int pageIndex, int pageSize, final IOAuthCallBack ioAuthCallBack) {
        // The first ListBean argument is always 0; only the page index and page size come from the
        // caller. The project id is set on the bean afterwards.
        ListBean bean = new ListBean(0, pageIndex, pageSize);
        bean.setProjectId(projectId);
        addCompositeSubscription(getRetrofit(MessageModel.class).queryMyPagedList(bean), new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {
                ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity entity) {
                Gson gson = new Gson();
                // The whole entity is serialized with Gson, so the callback receives JSON text
                // that it must parse itself.
                ioAuthCallBack.onSuccess(gson.toJson(entity));
            }

            @Override
            public void onError(Throwable e) {
                // A failure passes only the throwable's message on, never the throwable itself.
                ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

    /**
     * No dialog is shown for this call. The entity goes to the listener unchanged, and an error is
     * reported as its message.
     */
    public void queryMyOverview(String projectId, final OnCallBackListener ioAuthCallBack) {
        addCompositeSubscription(getRetrofit(MessageModel.class).queryMyOverview(new ProjectIdBean(projectId)), new Presenter.OnSubscriberCallBackListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity entity) {
                ioAuthCallBack.onSuccess(entity);
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onError(e.getMessage());
            }
        });
    }

    /**
     * 标记消息为已读
     *
     * @param projectId
     */
    public void markAllRead(String projectId, final OnCallBackListener ioAuthCallBack) {
        // Marks messages read for a whole project by sending only a ProjectIdBean.
        addCompositeSubscription(getRetrofit(MessageModel.class).markAllRead(new ProjectIdBean(projectId)), new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(mContext, "消息处理中...");
            }

            @Override
            public void onCompleted(BaseEntity entity) {
                // The dialog is hidden before the listener runs, on both success and error.
                UIHelper.hideOnLoadingDialog();
                ioAuthCallBack.onSuccess(entity);
            }

            @Override
            public void onError(Throwable e) {
                UIHelper.hideOnLoadingDialog();
                ioAuthCallBack.onError(e.getMessage());
            }
        });
    }

    /**
     * 标记单个消息为已读
     */
    public void batchMarkRead(String id, final OnCallBackListener ioAuthCallBack) {
        // The single id becomes a one-element list, since batchMarkRead accepts a list of ids.
        List<String> ids = new ArrayList<>();
        ids.add(id);
        addCompositeSubscription(getRetrofit(MessageModel.class).batchMarkRead(ids), new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(mContext, "消息处理中...");
            }

            @Override
            public void onCompleted(BaseEntity entity) {
                UIHelper.hideOnLoadingDialog();
                ioAuthCallBack.onSuccess(entity);
            }

            @Override
            public void onError(Throwable e) {
                UIHelper.hideOnLoadingDialog();
                ioAuthCallBack.onError(e.getMessage());
            }
        });
    }

    /**
     * 删除单个消息
     */
    public void batchRemoveByCurrentUser(String id, final OnCallBackListener ioAuthCallBack) {
        // As with batchMarkRead, the single id is wrapped in a one-element list for the batch
        // removal call.
        List<String> ids = new ArrayList<>();
        ids.add(id);
        addCompositeSubscription(getRetrofit(MessageModel.class).batchRemoveByCurrentUser(ids), new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {
                // The deletion shows its own dialog text but follows the same hide-then-notify
                // order as the read-marking calls.
                UIHelper.showOnLoadingDialog(mContext, "删除消息中...");
            }

            @Override
            public void onCompleted(BaseEntity entity) {
                UIHelper.hideOnLoadingDialog();
                ioAuthCallBack.onSuccess(entity);
            }

            @Override
            public void onError(Throwable e) {
                UIHelper.hideOnLoadingDialog();
                ioAuthCallBack.onError(e.getMessage());
            }
        });
    }
}
