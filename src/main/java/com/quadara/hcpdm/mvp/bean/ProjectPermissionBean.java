/*
 * Holds a project id and a user id, both set only by the constructor and exposed by no accessor.
 */
package com.quadara.hcpdm.mvp.bean;

public class ProjectPermissionBean {

    String projectId;
    String userId;

    public ProjectPermissionBean(String projectId, String userId) {
        this.projectId = projectId;
        this.userId = userId;
    }


}
