/*
 * Holds a project id and a user id, both set only by the constructor, with no accessors.
 */
package com.quadara.hcpdm.mvp.bean;

public class ProjectIdUserIdBean {

    String projectId;
    String userId;

    public ProjectIdUserIdBean(String projectId, String userId) {
        this.projectId = projectId;
        this.userId = userId;
    }

}
