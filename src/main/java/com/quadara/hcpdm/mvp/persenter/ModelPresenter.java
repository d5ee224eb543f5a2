/*
 * Sends model-group, drawing, group-detail and model list requests through the ModelModel Retrofit
 * service and reports each result to an IOAuthCallBack supplied per call. Every method builds a
 * request bean and hands the service's Observable to Presenter.addCompositeSubscription together
 * with an adapter listener. The adapter forwards onStart, turns a successful entity into a JSON
 * string with Gson, and passes on only the message text of a failure, which Presenter has already
 * written. All requests share the presenter's one CompositeSubscription, so detachView cancels any
 * still in flight.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.model.ModelModel;
import com.google.gson.Gson;

public class ModelPresenter extends Presenter<OnCallBackListener, ModelModel> {

    /**
     * No presenter-wide listener is attached, so results reach only the callback given to each
     * request method; the context is what getRetrofit later hands to RetrofitService.
     */
    public ModelPresenter(Context mContext) {
        attachView(mContext, null);
    }

    /**
     * 获取模型分组分页列表
     *
     * @param projectId
     * @param pageIndex
     * @param pageSize
     * @param ioAuthCallBack
     */
    public void queryModelGroupsPagedList(final String projectId, int pageIndex, int pageSize,
                                          final IOAuthCallBack ioAuthCallBack) {
        // The three-argument ListBean carries only the project and the paging values.
        ListBean listBean = new ListBean(projectId, pageIndex, pageSize);
        // ioAuthCallBack must be non-null, because each adapter method below calls it without a
        // check.
        addCompositeSubscription(getRetrofit(ModelModel.class).queryModelGroupsPagedList(listBean),
                new OnSubscriberCallBackListener() {

                    @Override
                    public void onStart() {
                        ioAuthCallBack.onStart();
                    }

                    @Override
                    public void onCompleted(BaseEntity baseEntity) {
                        // Gson.toJson(Object) serializes by the entity's runtime class, so the
                        // string holds every field of the concrete response type and not only
                        // BaseEntity's; the caller must parse it again. Presenter calls this only
                        // after the entity has passed its success test.
                        ioAuthCallBack.onSuccess(new Gson().toJson(baseEntity));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Presenter always wraps failures in a Throwable built from prepared text,
                        // so getMessage yields that user-facing message rather than a raw
                        // exception string.
                        ioAuthCallBack.onFailue(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取图纸分页列表
     */
    public void queryDrawingsPagedList(String projectId, final String parentId, int pageIndex, int pageSize,
                                       final IOAuthCallBack ioAuthCallBack) {
        // Same flow as the group list; this four-argument ListBean also carries parentId between
        // the project and the paging values.
        ListBean listBean = new ListBean(projectId, parentId, pageIndex, pageSize);
        addCompositeSubscription(getRetrofit(ModelModel.class).queryDrawingsPagedList(listBean),
                new OnSubscriberCallBackListener() {

                    @Override
                    public void onStart() {
                        ioAuthCallBack.onStart();
                    }

                    @Override
                    public void onCompleted(BaseEntity baseEntity) {
                        ioAuthCallBack.onSuccess(new Gson().toJson(baseEntity));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ioAuthCallBack.onFailue(throwable.getMessage());
                    }
                });
    }

    /**
     * 查询模型分组信息
     */
    public void queryProjectGroupInfo(final String id, final IOAuthCallBack ioAuthCallBack) {
        // The IdBean carries only the group id.
        IdBean idBean = new IdBean(id);
        addCompositeSubscription(getRetrofit(ModelModel.class).queryProjectGroupInfo(idBean),
                new OnSubscriberCallBackListener() {

                    @Override
                    public void onStart() {
                        ioAuthCallBack.onStart();
                    }

                    @Override
                    public void onCompleted(BaseEntity baseEntity) {
                        ioAuthCallBack.onSuccess(new Gson().toJson(baseEntity));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ioAuthCallBack.onFailue(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取模型分页列表
     *
     * @param projectId
     * @param modelGroupId
     * @param pageIndex
     * @param pageSize
     * @param ioAuthCallBack
     */
    public void queryModelsPagedList(String projectId, final String modelGroupId, int pageIndex, int pageSize,
                                     final IOAuthCallBack ioAuthCallBack) {
        // Uses the five-argument ListBean with modelGroupId in the second slot, not the
        // four-argument one that the drawing list uses.
        ListBean listBean = new ListBean(projectId, modelGroupId, pageIndex, pageSize, "");
        addCompositeSubscription(getRetrofit(ModelModel.class).queryModelsPagedList(listBean),
                new OnSubscriberCallBackListener() {

                    @Override
                    public void onStart() {
                        ioAuthCallBack.onStart();
                    }

                    @Override
                    public void onCompleted(BaseEntity baseEntity) {
                        ioAuthCallBack.onSuccess(new Gson().toJson(baseEntity));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ioAuthCallBack.onFailue(throwable.getMessage());
                    }
                });
    }

}
