/*
 * Sends audit lookups and actions to AuditRecordModel: fetching an audit item, submitting record,
 * process, notice and meeting audits, querying audit auth status, listing documents and linking a
 * record to an official seal. Each method packs its arguments into a request bean or passes them
 * as plain values. It sends the call from getRetrofit(AuditRecordModel.class) through
 * addCompositeSubscription. The outcome goes to the caller's IOAuthCallBack as onStart, the result
 * re-serialised to JSON with Gson, or the exception message. No state is kept between calls, so
 * each method stands alone.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.mvp.bean.AuditRecordBean;
import com.quadara.hcpdm.mvp.bean.DocumentPagedBean;
import com.quadara.hcpdm.mvp.bean.IdProjectIdBean;
import com.quadara.hcpdm.mvp.bean.OfficialSealRecordBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.model.AuditRecordModel;
import com.google.gson.Gson;

import java.util.List;

/**
 * 审核记录控制类
 */
public class AuditRecordPresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, AuditRecordModel> {

    /**
     * Passes null as the view listener; all results go to the callback supplied with each call.
     */
    public AuditRecordPresenter(Context context) {
        super();
        attachView(context, null);
    }

    /**
     * Chooses the endpoint from id. A non-empty id fetches by record using nodeTemplateId, nodeId
     * and id, and tableId is ignored. A null or "" id falls back to the table lookup, where id is
     * ignored. For example, id "" with tableId "T1" queries the table item for T1.
     */
    public void getAuditItem(String nodeTemplateId, String nodeId, String id, String tableId, IOAuthCallBack ioAuthCallBack) {
        if (id != null && !TextUtils.isEmpty(id)) {
            addCompositeSubscription(getRetrofit(AuditRecordModel.class).getAuditRecordItem(nodeTemplateId, nodeId, id), new OnSubscriberCallBackListener() {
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
        } else {
            // Reached when id is null or empty. Here tableId is the only item key sent, so it has
            // to carry the value.
            addCompositeSubscription(getRetrofit(AuditRecordModel.class).getAuditTableItem(nodeTemplateId, nodeId, tableId), new OnSubscriberCallBackListener() {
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

    }

    public void auditRecord(String id, String mainId, String tableId, int status, String desc, String fileName, List itemList, IOAuthCallBack ioAuthCallBack) {
        // All seven arguments, including the untyped itemList, go into one AuditRecordBean that
        // forms the request body.
        addCompositeSubscription(getRetrofit(AuditRecordModel.class).auditRecord(new AuditRecordBean(id, mainId, tableId, status, desc, fileName, itemList)), new OnSubscriberCallBackListener() {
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

    public void queryAuditAuthStatus(String id, String processId, IOAuthCallBack ioAuthCallBack) {
        // id and processId are sent together as a single IdProjectIdBean body.
        addCompositeSubscription(getRetrofit(AuditRecordModel.class).queryAuditAuthStatus(new IdProjectIdBean(id, processId)), new OnSubscriberCallBackListener() {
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

    public void auditProcessRecord(String nodeTemplateId, String nodeId, int status, String desc, List itemList, IOAuthCallBack ioAuthCallBack) {
        // Uses the six-argument AuditRecordBean form with null in the last slot.
        // auditProcessNotice fills that slot with responsibleItemList, so no responsible items are
        // sent for a process record.
        addCompositeSubscription(getRetrofit(AuditRecordModel.class).auditProcessRecord(new AuditRecordBean(nodeTemplateId, nodeId, status, desc,itemList,null)), new OnSubscriberCallBackListener() {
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

    public void auditProcessNotice(String id, String processId, int status, String desc, List itemList,List responsibleItemList ,IOAuthCallBack ioAuthCallBack) {
        // Same bean form as auditProcessRecord. Here id and processId take the first two slots,
        // and responsibleItemList is passed through in the last.
        addCompositeSubscription(getRetrofit(AuditRecordModel.class).auditProcessNotice(new AuditRecordBean(id, processId, status, desc,itemList,responsibleItemList)), new OnSubscriberCallBackListener() {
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

    public void auditProcessMeeting(String id, String processId, int status, String desc, List itemList, IOAuthCallBack ioAuthCallBack) {
        // Uses the five-argument AuditRecordBean form, which takes no responsible list at all.
        addCompositeSubscription(getRetrofit(AuditRecordModel.class).auditProcessMeeting(new AuditRecordBean(id, processId, status, desc,itemList)), new OnSubscriberCallBackListener() {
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

    public void queryDocumentPagedList(String id, IOAuthCallBack ioAuthCallBack) {
        // Asks for page index 0 with page size 200 and never requests another page. At most that
        // single page of up to 200 documents reaches the caller.
        addCompositeSubscription(getRetrofit(AuditRecordModel.class).queryDocumentPagedList(new DocumentPagedBean(id, 0, 200)), new OnSubscriberCallBackListener() {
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

    public void createOrModifyOfficialSealRecord(String recordId, String officialSealId, IOAuthCallBack ioAuthCallBack) {
        // Sends the record id and seal id in one OfficialSealRecordBean. The request is the same
        // whether a link already exists or not; nothing here chooses between create and modify.
        addCompositeSubscription(getRetrofit(AuditRecordModel.class).createOrModifyOfficialSealRecord(new OfficialSealRecordBean(recordId, officialSealId)), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                ioAuthCallBack.onSuccess(new Gson().toJson(result));
            }

            // As elsewhere, the caller sees only the exception message, which may be null.
            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

}
