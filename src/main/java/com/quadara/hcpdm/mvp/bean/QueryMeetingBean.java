/*
 * Holds a project id, filter text, and the paging values skipCount and maxResultCount, set only
 * through setters. The two counts read 0 unless set.
 */
package com.quadara.hcpdm.mvp.bean;

public class QueryMeetingBean {
    private String projectId;
    private String filter;
    private int skipCount;
    private int maxResultCount;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public void setMaxResultCount(int maxResultCount) {
        this.maxResultCount = maxResultCount;
    }
}
