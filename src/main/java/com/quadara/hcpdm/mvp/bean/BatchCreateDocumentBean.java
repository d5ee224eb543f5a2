/*
 * Describes one document entry, set field by field. There are no getters, and every unset field
 * stays null except status, which stays 0.
 */
package com.quadara.hcpdm.mvp.bean;

public class BatchCreateDocumentBean {
    private String parentId;
    private String outFolderId;
    private String primaryId;
    private String projectId;
    private String name;
    private String hash;
    /**
     * size is kept as text, so the caller decides how the number is written. Nothing here checks
     * or converts it.
     */
    private String size;
    private String url;
    private int status;
    private String type;

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setOutFolderId(String outFolderId) {
        this.outFolderId = outFolderId;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
