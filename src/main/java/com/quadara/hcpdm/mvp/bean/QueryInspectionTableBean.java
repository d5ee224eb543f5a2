/*
 * Holds a project id, a table number prefix, an exceptTable flag and a tableType code behind plain
 * accessors; the flag starts false and the prefix null.
 */
package com.quadara.hcpdm.mvp.bean;

public class QueryInspectionTableBean {

    private String projectId;
    private String tableNumberPrefix;
    private boolean exceptTable;
    /**
     * tableType starts at 10 rather than 0, so an instance that never calls setTableType still
     * reads back 10.
     */
    private int tableType = 10;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getTableNumberPrefix() {
        return tableNumberPrefix;
    }

    public void setTableNumberPrefix(String tableNumberPrefix) {
        this.tableNumberPrefix = tableNumberPrefix;
    }

    public boolean isExceptTable() {
        return exceptTable;
    }

    public void setExceptTable(boolean exceptTable) {
        this.exceptTable = exceptTable;
    }

    public int getTableType() {
        return tableType;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }
}
