/*
 * Handles project unit groups, units and project organizations through EngineerModel. Every method
 * here takes an OnCallBackListener and wraps it in an anonymous OnSubscriberCallBackListener.
 * Callers then get onSuccess with the returned entity or onError with a string, and a null
 * listener simply drops the outcome. Several methods build their request bean from plain
 * arguments, and the group-list query also adds the cached project id. Error text comes from
 * toString() in some methods and from getMessage() in others, which changes what the caller sees.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.mvp.bean.BatchOrganizationBean;
import com.quadara.hcpdm.mvp.bean.CreateEngineerBean;
import com.quadara.hcpdm.mvp.bean.CreateGroupBean;
import com.quadara.hcpdm.mvp.bean.EngineerGroupBean;
import com.quadara.hcpdm.mvp.bean.HookUpBean;
import com.quadara.hcpdm.mvp.bean.RemoveGroupBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerEntity;
import com.quadara.hcpdm.mvp.entity.EngineerGroupEntity;
import com.quadara.hcpdm.mvp.model.EngineerModel;

public class EngineerPresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, EngineerModel> {
    public EngineerPresenter(Context context) {
        super(context);
    }

    public void queryProjectUnitGroupPagedList(int skipCount, int maxResultCount, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        // Sends no filter by passing a null queryKey to the four-argument version.
        queryProjectUnitGroupPagedList(skipCount, maxResultCount, null, listener);
    }

    /**
     * Builds the paged group query from an offset, a page size and an optional filter. It scopes
     * the query to the project id that CacheHelper holds when the call is made.
     */
    public void queryProjectUnitGroupPagedList(int skipCount, int maxResultCount, String queryKey, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        EngineerGroupBean egb = new EngineerGroupBean();
        egb.setSkipCount(skipCount);
        egb.setFilter(queryKey);
        egb.setMaxResultCount(maxResultCount);
        egb.setPrimaryId(CacheHelper.getProjectId());
        addCompositeSubscription(getRetrofit(EngineerModel.class).queryProjectUnitGroupPagedList(egb), new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity returnInfo) {
                // The model must complete with an EngineerGroupEntity. Any other BaseEntity
                // subtype fails here with ClassCastException, even when listener is null.
                EngineerGroupEntity engineerGroupEntity = (EngineerGroupEntity) returnInfo;
                if (listener != null) {
                    listener.onSuccess(engineerGroupEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onError(e.toString());
                }
            }
        });
    }

    public void removeProjectUnitGroup(RemoveGroupBean params, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        // Only the id is taken from the bean, and its other fields are not sent. A null params
        // throws NullPointerException before any request starts.
        addCompositeSubscription(getRetrofit(EngineerModel.class).removeProjectUnitGroup(params.getId()), new OnSubscriberCallBackListener() {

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
                    // getMessage() can be null, for instance for an exception created without a
                    // message, so the caller's onError may receive null here. toString(), used by
                    // other methods in this class, would give at least the class name.
                    listener.onError(e.getMessage());
                }
            }
        });
    }

    /**
     * Takes a caller-built EngineerGroupBean unchanged, so paging, filter and project scope are
     * whatever the caller set. The result is cast to EngineerEntity.
     */
    public void queryProjectUnitPagedList(EngineerGroupBean params, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerModel.class).queryProjectUnitPagedList(params), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity returnInfo) {
                EngineerEntity engineerEntity = (EngineerEntity) returnInfo;
                if (listener != null) {
                    listener.onSuccess(engineerEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onError(e.toString());
                }
            }
        });
    }

    /**
     * 查询单位列表
     *
     * @param unitId   分组id
     * @param unitConn 过滤方式
     */
    public void queryProjectUnitList(String unitId, int unitConn, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        // Only the group id and the filter mode are set. Unlike the group-list query, this bean
        // gets no project id and no paging values.
        EngineerGroupBean params = new EngineerGroupBean();
        params.setGroupId(unitId);
        params.setUnitConn(unitConn);
        addCompositeSubscription(getRetrofit(EngineerModel.class).queryProjectUnitList(params), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity returnInfo) {
                // The entity is passed on without a cast, so the caller must know its concrete
                // type.
                if (listener != null) {
                    listener.onSuccess(returnInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onError(e.toString());
                }
            }
        });
    }

    public void createOrModifyProjectUnitGroup(CreateGroupBean params, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerModel.class).createOrModifyProjectUnitGroup(params), new OnSubscriberCallBackListener() {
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
                    listener.onError(e.toString());
                }
            }
        });
    }

    public void createOrModifyProjectUnit(CreateEngineerBean params, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerModel.class).createOrModifyProjectUnit(params), new OnSubscriberCallBackListener() {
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
                    listener.onError(e.toString());
                }
            }
        });
    }

    /**
     * The unit id string is sent on its own rather than inside a bean.
     */
    public void removeProjectUnit(String unitId, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        addCompositeSubscription(getRetrofit(EngineerModel.class).removeProjectUnit(unitId), new OnSubscriberCallBackListener() {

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

    public void queryProjectOrganizationPagedList(String projectId, String organizationTypeId, String filter, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        HookUpBean hookUpBean = new HookUpBean();
        hookUpBean.setProjectId(projectId);
        hookUpBean.setOrganizationTypeId(organizationTypeId);
        hookUpBean.setFilter(filter);
        // Paging is fixed here, not taken from the caller. Skip "0" and a limit of "10000" are
        // sent as strings, so one request fetches the first 10000 matches and any beyond that are
        // not returned.
        hookUpBean.setSkipCount("0");
        hookUpBean.setMaxResultCount("10000");
        addCompositeSubscription(getRetrofit(EngineerModel.class).queryProjectOrganizationPagedList(hookUpBean), new OnSubscriberCallBackListener() {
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

    public void batchAddOrganizationToProject(String projectId, String organizationUnitId, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        // Carries only the project id and a single organization unit id, with no filter or paging.
        BatchOrganizationBean hookUpBean = new BatchOrganizationBean();
        hookUpBean.setProjectId(projectId);
        hookUpBean.setOrganizationUnitId(organizationUnitId);
        addCompositeSubscription(getRetrofit(EngineerModel.class).batchAddOrganizationToProject(hookUpBean), new OnSubscriberCallBackListener() {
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
