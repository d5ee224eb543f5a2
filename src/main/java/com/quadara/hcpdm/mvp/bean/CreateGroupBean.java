/*
 * Holds an id, a primaryId, a parent id and a name, set only through setters. All four are strings
 * and stay null until set.
 */
package com.quadara.hcpdm.mvp.bean;

public class CreateGroupBean {
    private String id;
    private String primaryId;
    private String parentId;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
