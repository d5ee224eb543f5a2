/*
 * Holds a list of project ids, and the setter stores the caller's list, not a copy.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class QueryChecksTypeReportBean {
    private List<String> projectIdList;

    public void setProjectIdList(List<String> projectIdList) {
        this.projectIdList = projectIdList;
    }
}
