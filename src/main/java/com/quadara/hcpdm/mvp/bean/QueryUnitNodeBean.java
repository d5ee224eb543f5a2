/*
 * Holds a primary id, a project unit id, a filter and two counts behind plain getters and setters.
 * Unlike several sibling beans it sets no defaults, so both counts start at 0 and the strings at
 * null.
 */
package com.quadara.hcpdm.mvp.bean;

public class QueryUnitNodeBean {

    private String primaryId;
    private String projectUnitId;
    private String filter;
    /**
     * A maxResultCount of 0 is the untouched value; a caller that needs a nonzero maximum must
     * call setMaxResultCount.
     */
    private int maxResultCount;
    private int skipCount;

    public String getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public String getProjectUnitId() {
        return projectUnitId;
    }

    public void setProjectUnitId(String projectUnitId) {
        this.projectUnitId = projectUnitId;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public int getMaxResultCount() {
        return maxResultCount;
    }

    public void setMaxResultCount(int maxResultCount) {
        this.maxResultCount = maxResultCount;
    }

    public int getSkipCount() {
        return skipCount;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }
}
