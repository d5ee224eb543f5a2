/*
 * Carries a project id and a range that starts at 7 unless setRange replaces it; neither setter
 * checks its input.
 */
package com.quadara.hcpdm.mvp.bean;

public class QueryChecksOverviewBean {

    private String projectId;
    private int range = 7;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }
}
