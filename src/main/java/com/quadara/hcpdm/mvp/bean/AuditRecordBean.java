/*
 * Holds an approval record for a project entry: a status, a reply description, a list of seals and
 * attachments. The fields have no accessors, so the object only carries the values set at
 * construction. Each constructor fills a different subset of fields. The first also sets tableId
 * and organizationName, the second sets attachments, and the third sets neither, so fields left
 * unset stay null.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class AuditRecordBean {
    String projectId;
    String id;
    String tableId;
    int status;//审批状态：2通过3驳回
    String description;//回复说明
    String organizationName;
    /**
     * Both lists are raw List types and are stored by reference, so nothing here fixes their
     * element type.
     */
    List officialSealList;
    List attachments;//回复附件

    public AuditRecordBean(String mProjectId, String mId, String mTableId, int mStatus, String mDescription, String mOrganizationName, List mOfficialSealList) {
        projectId = mProjectId;
        status = mStatus;
        description = mDescription;
        organizationName = mOrganizationName;
        this.id = mId;
        this.tableId = mTableId;
        officialSealList = mOfficialSealList;
    }

    public AuditRecordBean(String mProjectId, String mId, int mStatus, String mDescription, List mOfficialSealList, List mAttachments) {
        projectId = mProjectId;
        id = mId;
        status = mStatus;
        description = mDescription;
        officialSealList = mOfficialSealList;
        attachments = mAttachments;
    }

    public AuditRecordBean(String mProjectId, String mId, int mStatus, String mDescription, List mOfficialSealList) {
        projectId = mProjectId;
        id = mId;
        status = mStatus;
        description = mDescription;
        officialSealList = mOfficialSealList;
    }
}
