/*
 * Holds a project id, a date, an int type, skip and max result counts and a filter, set only
 * through its two constructors.
 */
package com.quadara.hcpdm.mvp.bean;

public class GateAttendanceBean {

    String projectId;
    String date;
    int type;
    int skipCount;
    int maxResultCount;
    String filter;

    /**
     * Takes date before projectId, the reverse of the other constructor; type and both counts stay
     * 0 and filter stays null.
     */
    public GateAttendanceBean(String date, String projectId) {
        this.date = date;
        this.projectId = projectId;
    }

    public GateAttendanceBean(String projectId, String date, int type, int skipCount, int maxResultCount, String filter) {
        this.projectId = projectId;
        this.date = date;
        this.type = type;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
        this.filter = filter;
    }


}
