/*
 * Holds a project id, a type, a list of status codes, and skipCount and maxResultCount for paging.
 * The ints read 0 if never set, and statusArray stays null until set.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class QueryChecksPagedListBean {
    private String projectId;
    private int type;
    private List<Integer> statusArray;
    private int skipCount;
    private int maxResultCount;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through.
     */
    public void setStatusArray(List<Integer> statusArray) {
        this.statusArray = statusArray;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public void setMaxResultCount(int maxResultCount) {
        this.maxResultCount = maxResultCount;
    }
}
