/*
 * Holds a list of project ids plus two int codes, type and intervalType, behind plain getters and
 * setters; the setter stores the list reference as passed, and both ints stay 0 until set.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class QueryGateReportBean {

    private List<String> projectIdList;
    private int type;
    private int intervalType;

    public List<String> getProjectIdList() {
        return projectIdList;
    }

    public void setProjectIdList(List<String> projectIdList) {
        this.projectIdList = projectIdList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(int intervalType) {
        this.intervalType = intervalType;
    }
}
