/*
 * Issues the unit-node requests of EngineerNodeModel: stage lists, node trees, floors, tasks and
 * their details, inspection tables, templates, documents, and project or organization users. Every
 * method except queryUnitNodeStageList forwards its bean and an OnSubscriberCallBackListener
 * straight to addCompositeSubscription, so callers handle the callbacks as delivered.
 * queryUnitNodeStageList builds its own request from plain arguments and the project id cached in
 * CacheHelper. It then adapts the subscriber callbacks to an OnCallBackListener and casts the
 * result to EngineerNodeEntity.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.mvp.bean.AcceptUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.bean.BatchCreateDocumentBean;
import com.quadara.hcpdm.mvp.bean.CreateUnitNodeFloorsBean;
import com.quadara.hcpdm.mvp.bean.CreateUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.bean.ModifyUnitNodeStageStatusBean;
import com.quadara.hcpdm.mvp.bean.QueryInspectionTableBean;
import com.quadara.hcpdm.mvp.bean.QueryOrganizationUnitsUsersBean;
import com.quadara.hcpdm.mvp.bean.QueryProjectUserBean;
import com.quadara.hcpdm.mvp.bean.QueryTempTypeListBean;
import com.quadara.hcpdm.mvp.bean.QueryTemplateListByTableTemplateBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.bean.SaveMoreUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.bean.UpdateFileStatusBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerNodeEntity;
import com.quadara.hcpdm.mvp.entity.QueryTaskDetailParams;
import com.quadara.hcpdm.mvp.model.EngineerNodeModel;

import java.util.List;

/**
 * The type parameter EngineerNodeModel matches the class that every method passes to getRetrofit.
 */
public class EngineerNodePresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, EngineerNodeModel> {
    public EngineerNodePresenter(Context context) {
        super(context);
    }

    /**
     * Builds a QueryUnitNodeBean from a caller-supplied offset and page size. For example,
     * skipCount 20 with maxResultCount 10 asks for the third page of ten. The bean is scoped to
     * the given node and the current project.
     */
    public void queryUnitNodeStageList(String unitNodeId, int skipCount, int maxResultCount, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        QueryUnitNodeBean params = new QueryUnitNodeBean();
        params.setSkipCount(skipCount);
        params.setMaxResultCount(maxResultCount);
        params.setProjectUnitId(unitNodeId);
        // The project id is read from CacheHelper when this call runs, so the request follows
        // whichever project is cached at that moment, not when the presenter was created.
        params.setPrimaryId(CacheHelper.getProjectId());
        // Wraps the caller's OnCallBackListener in an anonymous subscriber listener, so the caller
        // receives a typed entity or an error string instead of the subscription callbacks.
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).queryUnitNodeStageList(params), new OnSubscriberCallBackListener() {

            // Nothing is done on start, so the caller hears only about completion or failure.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity returnInfo) {
                // The cast requires the stage-list call to complete with an EngineerNodeEntity.
                // Any other BaseEntity subtype throws ClassCastException here, before the null
                // check on listener.
                EngineerNodeEntity engineerNodeEntity = (EngineerNodeEntity) returnInfo;
                // A null listener is allowed, and the result is then dropped silently.
                if (listener != null) {
                    listener.onSuccess(engineerNodeEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    // toString() gives the class name plus the message. For example, an
                    // IOException with message "timeout" arrives as "java.io.IOException:
                    // timeout". It falls back to the bare class name when there is no message, so
                    // the caller never gets null here.
                    listener.onError(e.toString());
                }
            }
        });
    }

    public void queryUnitNodeTree(QueryUnitNodeTreeBean params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).queryUnitNodeTree(params), listener);
    }

    public void modifyUnitNodeStageStatus(ModifyUnitNodeStageStatusBean params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).modifyUnitNodeStageStatus(params), listener);
    }

    public void createUnitNodeFloorsArray(CreateUnitNodeFloorsBean params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).createUnitNodeFloorsArray(params), listener);
    }

    public void queryTempTypeList(QueryTempTypeListBean params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).queryTempTypeList(params), listener);
    }

    public void queryProjectUserPagedList(QueryProjectUserBean params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).queryProjectUserPagedList(params), listener);
    }

    public void queryOrganizationUnitsUsers(QueryOrganizationUnitsUsersBean params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).queryOrganizationUnitsUsers(params), listener);
    }

    public void createUnitNodeTask(CreateUnitNodeTaskBean params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).createUnitNodeTask(params), listener);
    }

    public void queryUnitNodeTaskList(QueryUnitNodeTaskBean params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).queryUnitNodeTaskList(params), listener);
    }

    /**
     * Task details and task cancellation share QueryTaskDetailParams, so the same bean that
     * identifies a task works for both calls.
     */
    public void queryUnitNodeTaskDetails(QueryTaskDetailParams params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).queryUnitNodeTaskDetails(params), listener);
    }

    public void cancelUnitNodeTask(QueryTaskDetailParams params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).cancelUnitNodeTask(params), listener);
    }

    public void queryInspectionTables(QueryInspectionTableBean params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).queryInspectionTables(params), listener);
    }

    public void saveMoreUnitNodeTask(SaveMoreUnitNodeTaskBean params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).saveMoreUnitNodeTask(params), listener);
    }

    public void updateFileStatusUnitNodeTask(UpdateFileStatusBean bean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).updateFileStatusUnitNodeTask(bean), listener);
    }

    public void acceptUnitNodeTask(AcceptUnitNodeTaskBean params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).acceptUnitNodeTask(params), listener);
    }

    /**
     * The whole list goes out in one request, passed as given whether empty or not.
     */
    public void batchCreateDocument(List<BatchCreateDocumentBean> params, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).batchCreateDocument(params), listener);
    }

    public void queryTemplateListByTableTemplate(QueryTemplateListByTableTemplateBean bean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerNodeModel.class).queryTemplateListByTableTemplate(bean), listener);
    }
}
