/*
 * Sends project-related requests through the ProjectModel service and turns each response into a
 * call on the caller's listener. Each method builds a request bean from its arguments and hands it
 * to addCompositeSubscription with an inline subscriber. That subscriber forwards start,
 * completion and error. Methods that report to an IOAuthCallBack deliver the response as a Gson
 * JSON string, while those reporting to OnCallBackListener deliver the BaseEntity itself.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.bean.MemberListBean;
import com.quadara.hcpdm.mvp.bean.ProjectPermissionBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.model.ProjectModel;
import com.google.gson.Gson;

import java.util.List;

public class ProjectPresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, ProjectModel> {
    public ProjectPresenter(Context context) {
        super(context);
    }

    /**
     * Pages through projects matching keyword. The bean's first argument is fixed at 0, and the
     * other three come straight from the parameters. The caller's onStart fires before any
     * response, so it can show progress.
     */
    public void queryProjectPagedList(int pageIndex, int pageSize, String keyword, final IOAuthCallBack ioAuthCallBack) {
        addCompositeSubscription(getRetrofit(ProjectModel.class).queryProjectPagedList(
                new ListBean(0,pageIndex, pageSize, keyword)), new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                // Gson serializes the whole entity, so the callback receives JSON text and must
                // parse it back itself.
                ioAuthCallBack.onSuccess(new Gson().toJson(baseEntity));
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onFailue(e.getMessage());
            }
        });

    }

    /**
     * Looks up the permissions one user holds in one project. onStart is left empty, so nothing
     * signals the caller while the request runs.
     */
    public void queryPermissionByProjectUser(String projectId,String userId,final com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        addCompositeSubscription(getRetrofit(ProjectModel.class).queryPermissionByProjectUser(
                new ProjectPermissionBean(projectId,userId)),new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                listener.onSuccess(baseEntity);
            }

            @Override
            public void onError(Throwable e) {
                // Only the message is passed on, not the Throwable, and getMessage can be null for
                // exceptions built without one.
                listener.onError(e.getMessage());
            }
        });

    }

    public void queryProjectUserPagedList(String projectId,int pageIndex, int pageSize, String organizationTypeId, String keyword, List<String> organizationTypeIdList,final IOAuthCallBack ioAuthCallBack){

        MemberListBean memberInfoBean=new MemberListBean(projectId,pageIndex, pageSize, organizationTypeId, keyword);
        // The list is set separately because the constructor takes only a single
        // organizationTypeId; both travel in the same request body.
        memberInfoBean.setOrganizationTypeIdList(organizationTypeIdList);
        addCompositeSubscription(getRetrofit(ProjectModel.class).queryProjectUserPagedList(
                memberInfoBean), new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                ioAuthCallBack.onSuccess(new Gson().toJson(baseEntity));
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

    /**
     * Marks the project with this id as the default. The request is covered by a loading dialog
     * shown in onStart, using mContext, which must be a context that can host a dialog.
     */
    public void setDefaultProject(String id,final com.quadara.hcpdm.mvp.OnCallBackListener listener){
        addCompositeSubscription(getRetrofit(ProjectModel.class).setDefaultProject(new IdBean(id)), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(mContext,"切换中，请稍后...",true);
            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                listener.onSuccess(baseEntity);
                // Hiding the dialog on both completion and error keeps it from staying on screen
                // whichever way the request ends. It is hidden only after the listener has run.
                UIHelper.hideOnLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e.getMessage());
                UIHelper.hideOnLoadingDialog();
            }
        });
    }
}
