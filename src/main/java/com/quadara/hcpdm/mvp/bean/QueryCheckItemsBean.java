/*
 * Holds a project id with type and actionType codes, and both codes read 0 if never set.
 */
package com.quadara.hcpdm.mvp.bean;

public class QueryCheckItemsBean {
    private String projectId;
    private int type;
    private int actionType;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
