/*
 * Every field on both levels has a getter and a setter, so the client fills the tree after
 * parsing. A group's check flag and each child's check flag are separate fields, and nothing in
 * this class keeps them in step. The group's child list is whatever list is passed to setChild,
 * held by reference with no default.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A unit project group of the engineer list with its unit projects (ChildEntity), built on the
 * client from EngineerGroupEntity and EngineerEntity.
 */
public class EngineerListEntity {

    private String id;
    private String name;
    private String parentId;
    private String primaryId;
    /**
     * Defaults to false; setCheck changes only the group, never its children.
     */
    private boolean check;
    /**
     * Starts null, not empty, so code that walks it must handle a group that has no list assigned
     * yet.
     */
    private List<ChildEntity> child;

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

    public String getParentId() {
        return parentId;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ChildEntity> getChild() {
        return child;
    }

    public void setChild(List<ChildEntity> child) {
        this.child = child;
    }

    /**
     * Mirrors the items of EngineerEntity field for field and adds check; unlike those read-only
     * items, every field here is settable.
     */
    public static class ChildEntity {
        private String id;
        private String code;
        private String name;
        private String groupId;
        private String primaryId;
        private String constructionUnitId;
        private String constructionUnitName;
        /**
         * Starts false for each new child, whatever the parent group's flag is.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getPrimaryId() {
            return primaryId;
        }

        public void setPrimaryId(String primaryId) {
            this.primaryId = primaryId;
        }

        public String getConstructionUnitId() {
            return constructionUnitId;
        }

        public void setConstructionUnitId(String constructionUnitId) {
            this.constructionUnitId = constructionUnitId;
        }

        public String getConstructionUnitName() {
            return constructionUnitName;
        }

        public void setConstructionUnitName(String constructionUnitName) {
            this.constructionUnitName = constructionUnitName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
