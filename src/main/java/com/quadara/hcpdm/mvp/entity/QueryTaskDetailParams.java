package com.quadara.hcpdm.mvp.entity;

/**
 * Request body naming a task by id (details query and cancel).
 */
public class QueryTaskDetailParams {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
