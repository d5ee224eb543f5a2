/*
 * Holds an id and a project id, set by setters only and null until set.
 */
package com.quadara.hcpdm.mvp.bean;

public class QueryAuditAuthStatusBean {
    private String id;
    private String projectId;

    public void setId(String id) {
        this.id = id;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
