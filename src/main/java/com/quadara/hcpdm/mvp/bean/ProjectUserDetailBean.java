/*
 * Holds a project id and a user id, both set only by the constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class ProjectUserDetailBean {
    String projectId;
    String userId;

    public ProjectUserDetailBean(String projectId, String userId) {
        this.projectId = projectId;
        this.userId = userId;
    }

}
