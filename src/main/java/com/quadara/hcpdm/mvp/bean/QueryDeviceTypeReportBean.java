/*
 * Holds one project id and a list of integer type codes. The list is stored as given, not copied.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class QueryDeviceTypeReportBean {
    private String projectId;
    private List<Integer> typeList;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setTypeList(List<Integer> typeList) {
        this.typeList = typeList;
    }
}
