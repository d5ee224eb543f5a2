/*
 * Holds a project id and paging counts from the constructor, plus optional fromTime, toTime and
 * serial number list values that are set afterwards through setters and stay null if never set.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class IntoRecordBean {

    String projectId;
    int skipCount;
    int maxResultCount;
    String fromTime;
    String toTime;
    List<String> serialNumberList;

    public IntoRecordBean(String projectId, int skipCount, int maxResultCount) {
        this.projectId = projectId;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    /**
     * Stores the caller's list by reference, so later changes to it are carried by this bean.
     */
    public void setSerialNumberList(List<String> serialNumberList) {
        this.serialNumberList = serialNumberList;
    }

}
