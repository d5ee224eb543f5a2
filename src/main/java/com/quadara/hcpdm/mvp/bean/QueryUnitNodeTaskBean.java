/*
 * Groups task query criteria: ids for the primary record, project unit and task user, lists of
 * node types and task statuses, a node name, a filter, a template type, a search type and an int
 * type. Each field has a plain getter and setter, and only the two counts have initializers.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class QueryUnitNodeTaskBean {

    private String primaryId;
    private String projectUnitId;

    private String taskUserId;
    /**
     * nodeTypeArr and taskStatusArr start null, not empty, so a caller that reads them before
     * setting them must expect null.
     */
    private List<Integer> nodeTypeArr;
    private String nodeName;
    private List<Integer> taskStatusArr;
    private String filter;
    private String tempType;// 模板类型
    /**
     * type is an int and defaults to 0, while tempType and searchType are strings that default to
     * null.
     */
    private int type;
    private String searchType;
    /**
     * skipCount starts at 0 and maxResultCount at 20, so a new instance reads back 0 and 20 until
     * the setters change them.
     */
    private int skipCount = 0;
    private int maxResultCount = 20;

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

    public String getTaskUserId() {
        return taskUserId;
    }

    public void setTaskUserId(String taskUserId) {
        this.taskUserId = taskUserId;
    }

    public List<Integer> getNodeTypeArr() {
        return nodeTypeArr;
    }

    public void setNodeTypeArr(List<Integer> nodeTypeArr) {
        this.nodeTypeArr = nodeTypeArr;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public List<Integer> getTaskStatusArr() {
        return taskStatusArr;
    }

    public void setTaskStatusArr(List<Integer> taskStatusArr) {
        this.taskStatusArr = taskStatusArr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    public String getTempType() {
        return tempType;
    }

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }
    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public int getSkipCount() {
        return skipCount;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public int getMaxResultCount() {
        return maxResultCount;
    }

    public void setMaxResultCount(int maxResultCount) {
        this.maxResultCount = maxResultCount;
    }
}
