/*
 * Holds a type, project id, name, record and duty user ids and a description, all taken by the
 * constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class ProjectSectionBean {

    /**
     * Has no constructor parameter, so it stays null until setId assigns it.
     */
    String id;
    int type;
    String projectId;
    String name;
    String recordUserId;
    String dutyUserId;
    String description;

    public ProjectSectionBean(int type, String projectId, String name, String recordUserId, String dutyUserId, String description) {
        this.type = type;
        this.projectId = projectId;
        this.name = name;
        this.recordUserId = recordUserId;
        this.dutyUserId = dutyUserId;
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

}
