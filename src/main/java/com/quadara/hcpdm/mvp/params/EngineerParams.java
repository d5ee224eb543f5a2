/*
 * Groups the data of one engineer selection (id, name, code, group id and construction unit id)
 * through getter and setter pairs. It also records the parent and child list positions the
 * selection came from. Serializable, so it can travel as an Intent extra.
 */
package com.quadara.hcpdm.mvp.params;

import java.io.Serializable;

public class EngineerParams implements Serializable {
    private String id;
    private String name;
    private String code;
    private String groupId;
    private String constructionUnitId;
    /**
     * Only settable, with no getters. Both positions default to 0 until set, and they are
     * serialized along with the rest of the object.
     */
    private int parentPosition;
    private int childPosition;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getConstructionUnitId() {
        return constructionUnitId;
    }

    public void setConstructionUnitId(String constructionUnitId) {
        this.constructionUnitId = constructionUnitId;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }
}
