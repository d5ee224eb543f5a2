/*
 * Public query parameters for crane warnings: project, serial numbers, warning level, and paging
 * from offset 0 with 20 per page.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class QueryCraneWarningAndAlertBean {
    public String projectId;
    public List<String> serialNumberList;
    public int warnLevel = 0;//所有预警：0 说明:1 三级预警 2 二级预警  3 一级预警
    public int skipCount = 0;
    public int maxResultCount = 20;
}
