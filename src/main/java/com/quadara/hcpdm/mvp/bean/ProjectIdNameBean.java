/*
 * Holds a project id and a name from the constructor; id stays null unless setId is called
 * afterwards.
 */
package com.quadara.hcpdm.mvp.bean;

public class ProjectIdNameBean {

    String id;
    String projectId;
    String name;

    public ProjectIdNameBean(String projectId, String name) {
        this.projectId = projectId;
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
