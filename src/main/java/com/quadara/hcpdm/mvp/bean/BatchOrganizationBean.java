/*
 * Pairs a project id with an organization unit id. Both are set only through setters and stay null
 * until set.
 */
package com.quadara.hcpdm.mvp.bean;

public class BatchOrganizationBean {
    private String projectId;
    private String organizationUnitId;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setOrganizationUnitId(String organizationUnitId) {
        this.organizationUnitId = organizationUnitId;
    }
}
