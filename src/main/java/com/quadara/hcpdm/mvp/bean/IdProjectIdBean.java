/*
 * Holds an id and a project id, both set only by the constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class IdProjectIdBean {

    String id;
    String projectId;

    public IdProjectIdBean(String id, String projectId) {
        this.id = id;
        this.projectId = projectId;
    }
}
