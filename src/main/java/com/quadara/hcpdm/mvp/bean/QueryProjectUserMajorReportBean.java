/*
 * Holds a list of project ids, and the setter keeps the caller's list itself.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class QueryProjectUserMajorReportBean {
    private List<String> projectIdList;

    public void setProjectIdList(List<String> projectIdList) {
        this.projectIdList = projectIdList;
    }
}
