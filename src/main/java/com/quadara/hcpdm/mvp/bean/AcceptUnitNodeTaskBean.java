/*
 * Collects the values for accepting a unit node task through setters only. There are no getters,
 * so the fields can be read back only by reflection. Unset fields stay null, and status stays 0
 * until it is set.
 */
package com.quadara.hcpdm.mvp.bean;

import com.quadara.hcpdm.mvp.entity.Attachment;
import com.quadara.hcpdm.mvp.entity.TaskDocumentEntity;

import java.util.List;

public class AcceptUnitNodeTaskBean {
    private String id;
    private String primaryId;
    private String projectUnitId;
    private int status;
    /**
     * fileStatus is text, unlike the numeric status, and nothing here checks its value.
     */
    private String fileStatus;
    private String noticeUserId;
    private String noticeUserName;
    private String description;
    private String taskDescription;
    private String remark;
    /**
     * Unset lists stay null rather than empty.
     */
    private List<Attachment> taskAttachments;
    private List<TaskDocumentEntity> taskDocumentArray;

    public void setId(String id) {
        this.id = id;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setProjectUnitId(String projectUnitId) {
        this.projectUnitId = projectUnitId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }

    public void setNoticeUserId(String noticeUserId) {
        this.noticeUserId = noticeUserId;
    }

    public void setNoticeUserName(String noticeUserName) {
        this.noticeUserName = noticeUserName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Attachments and task documents are separate lists. Each setter stores the caller's list
     * itself, not a copy, so later changes to that list show through.
     */
    public void setTaskAttachments(List<Attachment> taskAttachments) {
        this.taskAttachments = taskAttachments;
    }

    public void setTaskDocumentArray(List<TaskDocumentEntity> taskDocumentArray) {
        this.taskDocumentArray = taskDocumentArray;
    }
}
