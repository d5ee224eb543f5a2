/*
 * Holds id, primaryId, group, name, code and construction unit values, all strings. Nothing is
 * validated, and each field stays null until its setter runs.
 */
package com.quadara.hcpdm.mvp.bean;

public class CreateEngineerBean {
    private String id;
    private String primaryId;
    private String groupId;
    private String name;
    private String code;
    private String constructionUnitId;

    public void setId(String id) {
        this.id = id;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConstructionUnitId(String constructionUnitId) {
        this.constructionUnitId = constructionUnitId;
    }
}
