package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A workflow node of a worksheet template: read from the template list (name) and sent back with
 * a task (title, peopleNumber). status is null for a node that has not started.
 */
public class NodeEntity {

    private String id;
    private String name;
    private String title;
    private String type;
    private String sort;
    private String categoryId;
    private Integer status;
    private int peopleNumber;
    private List<NodeUserEntity> nodeUserList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public List<NodeUserEntity> getNodeUserList() {
        return nodeUserList;
    }

    public void setNodeUserList(List<NodeUserEntity> nodeUserList) {
        this.nodeUserList = nodeUserList;
    }
}
