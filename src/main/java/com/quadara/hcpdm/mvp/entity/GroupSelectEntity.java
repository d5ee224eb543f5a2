/*
 * Keeps the ids and labels of one picker row plus its check state, all set and read through plain
 * accessors, so a dialog can build rows itself and flip their selection.
 */
package com.quadara.hcpdm.mvp.entity;

/**
 * A row of GroupSelectDialog: a unit project group, an organization unit or a project user.
 */
public class GroupSelectEntity {

    private String id;
    private String name;
    private String displayName;
    /**
     * userName and parentId can only be written: no getter exists, so nothing reads them back
     * through this class.
     */
    private String userName;
    private String parentId;
    /**
     * primaryId and organizationUnitId are kept apart from id, and a row may carry any of the
     * three.
     */
    private String primaryId;
    private String organizationUnitId;
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public String getOrganizationUnitId() {
        return organizationUnitId;
    }

    public void setOrganizationUnitId(String organizationUnitId) {
        this.organizationUnitId = organizationUnitId;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Changes only this row; a single-choice picker has to clear check on the other rows itself.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
