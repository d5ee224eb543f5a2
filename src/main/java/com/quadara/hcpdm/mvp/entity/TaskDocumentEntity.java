/*
 * Holds a worksheet that callers fill through setters before it is serialized with the task. Only
 * documentArray and nodeList have getters, so those two lists can be read back and edited after
 * being set; the other fields are write-only here.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A worksheet attached to a task: its documents and the workflow nodes with the people picked for
 * them. Built from a template and sent with the task.
 */
public class TaskDocumentEntity {

    private String name;
    private String projectId;
    private String categoryId;
    private String categoryName;
    private String description;
    private String creationTime;
    private String creatorUserId;
    private String creatorUserName;
    /**
     * The element type is Object, so any objects can be set, and nothing here checks them.
     */
    private List<Object> ccUserList;
    private List<DocumentEntity> documentArray;
    private List<NodeEntity> nodeList;

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setCreatorUserId(String creatorUserId) {
        this.creatorUserId = creatorUserId;
    }

    public void setCreatorUserName(String creatorUserName) {
        this.creatorUserName = creatorUserName;
    }

    public void setCcUserList(List<Object> ccUserList) {
        this.ccUserList = ccUserList;
    }

    public List<DocumentEntity> getDocumentArray() {
        return documentArray;
    }

    /**
     * The list is stored by reference, not copied. Later changes to the caller's list show up here
     * and in anything built from this object afterwards.
     */
    public void setDocumentArray(List<DocumentEntity> documentArray) {
        this.documentArray = documentArray;
    }

    public List<NodeEntity> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<NodeEntity> nodeList) {
        this.nodeList = nodeList;
    }
}
