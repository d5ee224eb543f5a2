/*
 * Wraps a single project id string, set only by the constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class ProjectIdBean {

    String projectId;

    public ProjectIdBean(String projectId) {
        this.projectId = projectId;
    }


}
