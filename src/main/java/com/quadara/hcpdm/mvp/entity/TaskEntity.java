/*
 * Holds one node task as fields that only have getters: its identity and status, the node it
 * belongs to (code, name, path, type), the people and times involved, free-text notes, and three
 * attachment lists. Nothing in the class assigns a field, so every value comes from outside it.
 * Each getter hands back the stored reference, including the lists, and never a copy.
 */
package com.quadara.hcpdm.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node task (assignment or inspection). Serializable: it is handed to the next screen as an
 * Intent extra. taskAttachments is an ArrayList because it is passed on as is to
 * AcceptUnitNodeTaskBean.setTaskAttachments.
 */
public class TaskEntity implements Serializable {

    private String id;
    private String name;
    /**
     * Kept as a raw int. The class gives it no meaning and does no range check, and the same holds
     * for nodeType and fileStatus.
     */
    private int status;
    private String nodeCode;
    private String nodeName;
    private String nodePath;
    private int nodeType;
    private String projectUnitId;
    private String primaryId;
    private String tempType;
    /**
     * The four time fields stay strings. Nothing here parses or orders them, so any format arrives
     * unchanged.
     */
    private String taskTime;
    private String creationTime;
    private String beginTime;
    private String finishTime;
    private String creatorUserId;
    private String creatorUserName;
    private String taskUserId;
    private String taskUserName;
    private int fileStatus;
    private String remark;
    private String description;
    private String taskDescription;
    /**
     * Any of the three attachment lists can be null if it was never set. Callers have to check
     * before iterating.
     */
    private List<Attachment> attachments;
    /**
     * Because Serializable is needed for the Intent extra, the elements must be serializable as
     * well when the list is non-empty.
     */
    private ArrayList<Attachment> taskAttachments;
    private List<Attachment> workflowRecordDocuments;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNodePath() {
        return nodePath;
    }

    public int getNodeType() {
        return nodeType;
    }

    public String getProjectUnitId() {
        return projectUnitId;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public String getTempType() {
        return tempType;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getCreatorUserId() {
        return creatorUserId;
    }

    public String getCreatorUserName() {
        return creatorUserName;
    }

    public String getTaskUserId() {
        return taskUserId;
    }

    public String getTaskUserName() {
        return taskUserName;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getDescription() {
        return description;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this task too.
     */
    public ArrayList<Attachment> getTaskAttachments() {
        return taskAttachments;
    }

    public List<Attachment> getWorkflowRecordDocuments() {
        return workflowRecordDocuments;
    }
}
