/*
 * Holds one person slot of a workflow node: who fills it (userId, name), the position and
 * organization type it calls for, and its sort and type. id, status and title have setters but no
 * getters, so this class only writes them. tag groups copies of the same slot, so one pick can be
 * applied to each of them.
 */
package com.quadara.hcpdm.mvp.entity;

/**
 * A person slot of a workflow node. tag marks the slot inside one task ("node#user") so a pick
 * can be written to every copy of it.
 */
public class NodeUserEntity {

    private String id;
    /**
     * A boxed Integer, so null can stand for a slot with no status yet, where an int would read 0.
     */
    private Integer status;
    /**
     * For a node part "n1" and a user part "u3" the tag reads "n1#u3". Slots with equal tags,
     * compared with equals, are copies of one slot.
     */
    private String tag;
    private String title;
    private String name;
    /**
     * sort and type are strings, so ordering by sort compares text: "10" comes before "9" unless
     * the values are parsed first.
     */
    private String sort;
    private String type;
    private String userId;
    private String positionId;
    private String positionName;
    private String organizationTypeId;
    private String organizationTypeName;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getOrganizationTypeId() {
        return organizationTypeId;
    }

    public void setOrganizationTypeId(String organizationTypeId) {
        this.organizationTypeId = organizationTypeId;
    }

    public String getOrganizationTypeName() {
        return organizationTypeName;
    }

    public void setOrganizationTypeName(String organizationTypeName) {
        this.organizationTypeName = organizationTypeName;
    }
}
