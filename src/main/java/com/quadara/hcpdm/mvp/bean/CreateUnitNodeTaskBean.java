/*
 * Holds the values for a unit node task: its name, type and status, schedule times, assigned user,
 * descriptive text, the node it belongs to, and three lists of files and documents. Values go in
 * through setters only, and nothing is checked or converted on the way.
 */
package com.quadara.hcpdm.mvp.bean;

import com.quadara.hcpdm.mvp.entity.Attachment;
import com.quadara.hcpdm.mvp.entity.TaskDocumentEntity;

import java.util.List;

public class CreateUnitNodeTaskBean {
    private String id;
    private String name;
    /**
     * type and status are ints and default to 0, while every other field defaults to null.
     */
    private int type;
    private int status;
    private String tempType;
    /**
     * taskTime, beginTime and finishTime are strings, so their order and format are left to the
     * caller.
     */
    private String taskTime;
    private String beginTime;
    private String finishTime;
    /**
     * taskUserId and taskUserName are set separately, and nothing keeps them in step.
     */
    private String taskUserId;
    private String taskUserName;
    private String description;
    private String remark;
    private String fileStatus;
    /**
     * nodePath, nodeCode and nodeName are stored independently, and none is derived from another.
     */
    private String nodePath;
    private String nodeCode;
    private String nodeName;
    /**
     * nodeType is a String here, while status and type are ints.
     */
    private String nodeType;
    private String primaryId;
    private String projectUnitId;
    private List<Attachment> attachments;
    private List<Attachment> taskAttachments;
    private List<TaskDocumentEntity> taskDocumentArray;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }

    public void setTaskTime(String taskTime) {
        this.taskTime = taskTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setTaskUserId(String taskUserId) {
        this.taskUserId = taskUserId;
    }

    public void setTaskUserName(String taskUserName) {
        this.taskUserName = taskUserName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }

    public void setNodePath(String nodePath) {
        this.nodePath = nodePath;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setProjectUnitId(String projectUnitId) {
        this.projectUnitId = projectUnitId;
    }

    /**
     * attachments and taskAttachments have the same element type but are independent lists, and
     * each setter keeps the caller's list, not a copy.
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setTaskAttachments(List<Attachment> taskAttachments) {
        this.taskAttachments = taskAttachments;
    }

    public void setTaskDocumentArray(List<TaskDocumentEntity> taskDocumentArray) {
        this.taskDocumentArray = taskDocumentArray;
    }
}
