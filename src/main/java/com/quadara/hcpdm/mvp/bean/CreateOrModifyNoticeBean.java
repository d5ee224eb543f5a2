/*
 * Collects the fields of a work contact form: project, name, major and urgency codes, the sending
 * unit, four content texts, a submit-or-draft type, three lists of user ids, and uploaded
 * attachments. The constructor takes every field except id. id stays null until setId is called,
 * so a bean built without setId carries no id.
 */
package com.quadara.hcpdm.mvp.bean;

import com.quadara.hcpdm.mvp.entity.FileUploadBean;

import java.util.List;

/**
 * 创建或修改工作联系单
 */

public class CreateOrModifyNoticeBean {
    //    联系单ID
    String id;
    //    所属项目
    String projectId;
    //    名称
    String name;
    //    所属专业ID
    int majorType;
    //    紧急程度 1 一般 2 紧急
    int emergencyType;
    //    发送单位
    String notifyOrganizationUnitId;
    //    主题
    String content1;
    //    要点
    String content2;
    //    事由
    String content3;
    //    工程师回复内容
    String content4;
    //    1 正常提交 2 暂存
    int type;
    //    发送人集合
    List<String> notifyUserIds;
    //    审核人集合
    List<String> auditUserIds;
    //    抄送人集合
    List<String> ccUserIds;
    //    附件列表
    List<FileUploadBean> attachments;

    /**
     * The three id lists and the attachment list are stored by reference without copying, so later
     * changes to the caller's lists show through in this bean.
     */
    public CreateOrModifyNoticeBean(String mProjectId, String mName, int mMajorType, int mEmergencyType,
                                    String mNotifyOrganizationUnitId, String mContent1, String mContent2,
                                    String mContent3, String mContent4, int mType,
                                    List<String> mNotifyUserIds, List<String> mAuditUserIds, List<String> mCcUserIds,
                                    List<FileUploadBean> attachmentList) {
        projectId = mProjectId;
        name = mName;
        majorType = mMajorType;
        emergencyType = mEmergencyType;
        notifyOrganizationUnitId = mNotifyOrganizationUnitId;
        content1 = mContent1;
        content2 = mContent2;
        content3 = mContent3;
        content4 = mContent4;
        type = mType;
        notifyUserIds = mNotifyUserIds;
        auditUserIds = mAuditUserIds;
        ccUserIds = mCcUserIds;
        // The parameter attachmentList fills the field named attachments.
        attachments = attachmentList;
    }

    public void setId(String mId) {
        id = mId;
    }

}
