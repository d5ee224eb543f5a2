/*
 * Sends process-record, notice, project-section and organization requests through the
 * ProjectLogModel Retrofit service. Each method builds a request bean from its arguments, passes
 * the service's Observable to Presenter.addCompositeSubscription, and adapts the outcome to one of
 * two callback styles. IOAuthCallBack methods forward onStart and deliver the entity as a Gson
 * JSON string. OnCallBackListener methods ignore the start and deliver the BaseEntity object
 * itself. The create-or-modify methods set an id on their bean only when one is supplied. Failures
 * reach either style as the message text Presenter prepared, and detachView cancels every request
 * still pending.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.CreateOrModifyNoticeBean;
import com.quadara.hcpdm.mvp.bean.CreateOrModifyProcessRecordBean;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.bean.OrganizationUnitBean;
import com.quadara.hcpdm.mvp.bean.ProjectSectionBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.model.ProjectLogModel;
import com.google.gson.Gson;

import java.util.List;

public class ProjectLogPresenter extends Presenter<OnCallBackListener, ProjectLogModel> {

    public ProjectLogPresenter(Context mContext) {
        // The context feeds getRetrofit; results go only to the callback passed to each request
        // method, never to a presenter-wide listener.
        attachView(mContext, null);
    }

    /**
     * 查询分页流程日志
     *
     * @param filter    过滤
     * @param pageIndex 页码
     * @param pageSize  大小,
     */
    public void queryProcessRecordPagedList(String projectId, int type, int pageIndex, int pageSize, String filter,
                                            final IOAuthCallBack ioAuthCallBack) {
        // filter travels as the fifth ListBean argument, after type and the paging values.
        // ioAuthCallBack must be non-null, since every adapter method below calls it without a
        // check.
        ListBean listBean = new ListBean(projectId, type, pageIndex, pageSize, filter);
        addCompositeSubscription(getRetrofit(ProjectLogModel.class).queryProcessRecordPagedList(listBean),
                new OnSubscriberCallBackListener() {

                    @Override
                    public void onStart() {
                        // Reached on the caller's thread before the request runs, so the caller
                        // learns of the start before any outcome.
                        ioAuthCallBack.onStart();
                    }

                    @Override
                    public void onCompleted(BaseEntity baseEntity) {
                        // Gson serializes the concrete entity class, so the string carries all
                        // fields of the list response; this runs only after Presenter's success
                        // test passed.
                        ioAuthCallBack.onSuccess(new Gson().toJson(baseEntity));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The throwable was built by Presenter from prepared text, so only that
                        // text is handed on.
                        ioAuthCallBack.onFailue(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取分页流程通知
     */
    public void queryProcessNoticePagedList(String projectId, int type, int pageIndex, int pageSize,
                                            final IOAuthCallBack ioAuthCallBack) {
        // The four-argument ListBean, without the filter that the record list adds.
        ListBean listBean = new ListBean(projectId, type, pageIndex, pageSize);
        addCompositeSubscription(getRetrofit(ProjectLogModel.class).queryProcessNoticePagedList(listBean),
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
     * 创建施工日志或修改timelineId=null为创建，不为null修改施工日志
     *
     * @param projectId
     * @param projectSectionId
     * @param recordTime
     * @param attendanceNumber
     * @param fileNumber
     * @param notificationUnit
     * @param constructionTechnologyUserId
     * @param constructionTechnologyUserName
     * @param constructionContent1
     * @param operationUserName1
     * @param constructionContent2
     * @param operationUserName2
     * @param constructionContent3
     * @param operationUserName3
     * @param content
     * @param content2
     * @param content3
     * @param content4
     * @param content5
     * @param content6
     * @param content7
     * @param content8
     * @param content9
     * @param otherContent
     * @param attachmentList
     * @param ioAuthCallBack
     */
    public void createOrModifyProcessRecord(String timelineId, String projectId, int projectSectionId,
                                            int status, String recordTime,
                                            String attendanceNumber, String fileNumber, String notificationUnit,
                                            String constructionTechnologyUserId, String constructionTechnologyUserName,
                                            String constructionContent1, String operationUserName1,
                                            String constructionContent2, String operationUserName2,
                                            String constructionContent3, String operationUserName3,
                                            String content, String content2, String content3, String content4,
                                            String content5, String content6, String content7, String content8, String content9,
                                            String otherContent,
                                            List<FileUploadBean> attachmentList,
                                            final IOAuthCallBack ioAuthCallBack) {
        // The bean takes the arguments in the method's own order, leaving out timelineId. Many
        // neighbours are Strings, so a swapped pair still compiles; keep the positions aligned
        // when adding fields.
        CreateOrModifyProcessRecordBean processRecordBean = new CreateOrModifyProcessRecordBean(projectId, projectSectionId,
                status, recordTime, attendanceNumber, fileNumber, notificationUnit, constructionTechnologyUserId, constructionTechnologyUserName,
                constructionContent1, operationUserName1, constructionContent2, operationUserName2, constructionContent3, operationUserName3, content,
                content2, content3, content4, content5, content6, content7, content8, content9, otherContent,
                attachmentList);
        // A bare null check: an empty-string timelineId is still set as the id, unlike
        // createOrModifyProjectSection, which tests with StringHelper.isNotNull.
        if (timelineId != null) {
            processRecordBean.setId(timelineId);
        }
        addCompositeSubscription(getRetrofit(ProjectLogModel.class).createOrModifyProcessRecord(processRecordBean),
                new OnSubscriberCallBackListener() {

                    @Override
                    public void onStart() {
                        ioAuthCallBack.onStart();
                    }

                    @Override
                    public void onCompleted(BaseEntity baseEntity) {
                        // Only a response that passed Presenter's success test arrives here; a
                        // rejected save reaches onFailue with the server's message, or
                        // message:details.
                        ioAuthCallBack.onSuccess(new Gson().toJson(baseEntity));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ioAuthCallBack.onFailue(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取流程记录详情
     */
    public void queryProcessRecordById(String id, final IOAuthCallBack ioAuthCallBack) {
        // The IdBean carries only the record id; queryRecordDetailById below uses the same bean
        // shape but a separate service method.
        IdBean idBean = new IdBean(id);
        addCompositeSubscription(getRetrofit(ProjectLogModel.class).queryProcessRecordById(idBean),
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
     * 查询工程分段列表
     */
    public void queryProjectSectionPagedList(String projectId, int type, int pageIndex,
                                             int pageSize, final IOAuthCallBack ioAuthCallBack) {
        // Same ListBean shape as the notice list, but sent to the section service method.
        ListBean listBean = new ListBean(projectId, type, pageIndex, pageSize);
        addCompositeSubscription(getRetrofit(ProjectLogModel.class).queryProjectSectionPagedList(listBean),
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
     * 查询当前用户工程分段列表
     *
     * @param projectId
     * @param ioAuthCallBack
     */
    public void queryCurrentUserProjectSectionList(String projectId, int type, final OnCallBackListener ioAuthCallBack) {
        // The two-argument ListBean sets no paging values, only project and type.
        ListBean listBean = new ListBean(projectId, type);
        addCompositeSubscription(getRetrofit(ProjectLogModel.class).queryCurrentUserProjectSectionList(listBean),
                new OnSubscriberCallBackListener() {
                    // Nothing is reported at the start for OnCallBackListener calls; only the
                    // outcome reaches the caller.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted(BaseEntity baseEntity) {
                        // The entity object is passed as it is, without Gson, so the caller reads
                        // its fields directly; it has already passed Presenter's success test.
                        ioAuthCallBack.onSuccess(baseEntity);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // OnCallBackListener receives only the prepared message string, not the
                        // throwable.
                        ioAuthCallBack.onError(throwable.getMessage());
                    }
                }
        );
    }

    /**
     * 创建工程分段或修改
     *
     * @param id
     * @param projectId
     * @param name
     * @param type
     * @param recordUserId
     * @param dutyUserId
     */
    public void createOrModifyProjectSection(String id, String projectId, String name,
                                             int type, String recordUserId, String dutyUserId,
                                             String description, final OnCallBackListener ioAuthCallBack) {
        // ProjectSectionBean takes type first, then projectId, name, the record and duty user ids
        // and description, which is not the method's parameter order; match positions when
        // editing.
        ProjectSectionBean projectSectionBean = new ProjectSectionBean(type, projectId, name, recordUserId, dutyUserId, description);
        // Whether an id counts as present is decided by StringHelper.isNotNull, not by the bare
        // null check the other create-or-modify methods use.
        if (StringHelper.isNotNull(id)) {
            projectSectionBean.setId(id);
        }
        addCompositeSubscription(getRetrofit(ProjectLogModel.class).createOrModifyProjectSection(projectSectionBean),
                new OnSubscriberCallBackListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted(BaseEntity baseEntity) {
                        // Called only for a response Presenter judged successful; a failed save
                        // comes through onError with the server's message and details joined by a
                        // colon.
                        ioAuthCallBack.onSuccess(baseEntity);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ioAuthCallBack.onError(throwable.getMessage());
                    }
                }
        );
    }

    /**
     * 删除分段
     *
     * @param id
     * @param projectId
     */
    public void removeProjectSection(String id, String projectId, final OnCallBackListener ioAuthCallBack) {
        // id and projectId go to the service method directly, with no request bean.
        addCompositeSubscription(getRetrofit(ProjectLogModel.class).removeProjectSection(id, projectId),
                new OnSubscriberCallBackListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted(BaseEntity baseEntity) {
                        // A response whose success flag is false and that carries no access token
                        // comes through onError instead of here.
                        ioAuthCallBack.onSuccess(baseEntity);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ioAuthCallBack.onError(throwable.getMessage());
                    }
                }
        );
    }

    /**
     * 查询记录详情--用于编辑数据回显
     *
     * @param id             主键-Id
     * @param ioAuthCallBack
     */
    public void queryRecordDetailById(String id, final IOAuthCallBack ioAuthCallBack) {
        IdBean idBean = new IdBean(id);
        // Same IdBean shape as queryProcessRecordById, but this goes to a separate service method
        // that returns the record for editing.
        addCompositeSubscription(getRetrofit(ProjectLogModel.class).queryRecordDetailById(idBean),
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

    public void queryOrganizationUnitComboboxByProject(String projectId, final OnCallBackListener ioAuthCallBack) {
        // The second constructor argument is a fixed constant, so every call sends the same value
        // together with projectId.
        OrganizationUnitBean organizationUnitBean = new OrganizationUnitBean(projectId, "58c592ad-38d5-4190-b734-b8347d692cc3");
        addCompositeSubscription(getRetrofit(ProjectLogModel.class).queryOrganizationUnitComboboxByProject(organizationUnitBean), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                ioAuthCallBack.onSuccess(baseEntity);
            }

            @Override
            public void onError(Throwable throwable) {
                ioAuthCallBack.onError(throwable.getMessage());
            }
        });
    }

    public void queryProjectUserListByOrganizationUnit(String projectId, String organizationUnitId, final OnCallBackListener ioAuthCallBack) {
        // The bean holds projectId, the chosen organizationUnitId and a fixed constant that
        // differs from the one the combobox query sends.
        OrganizationUnitBean organizationUnitBean = new OrganizationUnitBean(projectId, organizationUnitId, "3bb3d994-2bc0-44b4-a7f3-f0dac04fbfed");
        addCompositeSubscription(getRetrofit(ProjectLogModel.class).queryProjectUserListByOrganizationUnit(organizationUnitBean), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                ioAuthCallBack.onSuccess(baseEntity);
            }

            @Override
            public void onError(Throwable throwable) {
                ioAuthCallBack.onError(throwable.getMessage());
            }
        });
    }

    /**
     * 创建公文或修改
     *
     * @param id
     * @param projectId
     * @param name
     * @param ioAuthCallBack
     */
    public void createOrModifyProcessNotice(String id, String projectId, String name, int type, int majorType, int emergencyType,
                                            String notifyOrganizationUnitId, String content1, String content2, List<String> notifyUserIds, List<String> auditUserIds,
                                            List<String> ccUserIds, List<FileUploadBean> attachmentList, final IOAuthCallBack ioAuthCallBack) {
        // The constructor order differs from the parameter order. name comes before majorType and
        // emergencyType, two empty strings follow content2, and type comes after them rather than
        // after name. Keep positions aligned when editing.
        CreateOrModifyNoticeBean createOrModifyNoticeBean = new CreateOrModifyNoticeBean(projectId, name, majorType, emergencyType,
                notifyOrganizationUnitId, content1, content2, "", "", type, notifyUserIds,
                auditUserIds, ccUserIds, attachmentList);
        // A bare null check, as for process records, so an empty-string id is still set on the
        // bean.
        if (id != null) {
            createOrModifyNoticeBean.setId(id);
        }

        addCompositeSubscription(getRetrofit(ProjectLogModel.class).createOrModifyProcessNotice(createOrModifyNoticeBean),
                new OnSubscriberCallBackListener() {

                    @Override
                    public void onStart() {
                        ioAuthCallBack.onStart();
                    }

                    @Override
                    public void onCompleted(BaseEntity baseEntity) {
                        // Create and modify both report the whole response entity as JSON; a
                        // rejected notice arrives in onFailue instead.
                        ioAuthCallBack.onSuccess(new Gson().toJson(baseEntity));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ioAuthCallBack.onFailue(throwable.getMessage());
                    }
                });
    }

    /**
     * 文通--获取通知详情
     */
    public void queryProcessNoticeDetailById(String id, final IOAuthCallBack ioAuthCallBack) {
        // The IdBean carries only the notice id; the detail comes back as the serialized response
        // entity.
        IdBean idBean = new IdBean(id);
        addCompositeSubscription(getRetrofit(ProjectLogModel.class).queryProcessNoticeDetailById(idBean),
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
     * 撤回
     *
     * @param id
     * @param ioAuthCallBack
     */
    public void withdrawEmergency(String id, final IOAuthCallBack ioAuthCallBack) {
        // Sent as an IdBean like the detail queries; success is reported as the serialized entity
        // and failure as Presenter's prepared text.
        IdBean idBean = new IdBean(id);
        addCompositeSubscription(getRetrofit(ProjectLogModel.class).withdrawEmergency(idBean),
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
