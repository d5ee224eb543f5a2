/*
 * Holds list-query values (project id, type, status, paging counts, filter, team id, organization
 * type ids, model group id and parent id), filled either through setters after the no-arg
 * constructor or through one of many overloads. Each overload sets a different subset and Java
 * picks it by argument types and order, so swapping two arguments can silently select another
 * overload. Unset fields keep their defaults: 0 for ints, null for Strings and the list.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class ListBean {
    String projectId;
    int type;
    int status;
    int skipCount;
    int maxResultCount;
    String filter;
    String teamid;
    List<String> organizationTypeIdList;
    String modelGroupId;
    String parentId;
    String organizationTypeId;

    /**
     * Every field starts at 0 or null until the setters below are called.
     */
    public ListBean() {
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setModelGroupId(String modelGroupId) {
        this.modelGroupId = modelGroupId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setOrganizationTypeId(String organizationTypeId) {
        this.organizationTypeId = organizationTypeId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public void setMaxResultCount(int maxResultCount) {
        this.maxResultCount = maxResultCount;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setOrganizationTypeIdList(List<String> organizationTypeIdList) {
        this.organizationTypeIdList = organizationTypeIdList;
    }

    /**
     * The first int is type and status stays 0; for example ListBean("p", 2, 0, 20) sets type 2,
     * skipCount 0 and maxResultCount 20.
     */
    public ListBean(String projectId, int type, int skipCount, int maxResultCount) {
        this.projectId = projectId;
        this.type = type;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
    }

    /**
     * With four ints, status comes before type, so ListBean("p", 1, 2, 0, 20) sets status 1 and
     * type 2.
     */
    public ListBean(String projectId, int status, int type, int skipCount, int maxResultCount) {
        this.projectId = projectId;
        this.status = status;
        this.type = type;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
    }

    public ListBean(String projectId, int skipCount, int maxResultCount) {
        this.projectId = projectId;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
    }

    /**
     * The String after the counts goes to organizationTypeId; the overload taking (String, String,
     * int, int) instead stores its String, placed before the counts, as parentId.
     */
    public ListBean(String projectId, int skipCount, int maxResultCount, String organizationTypeId) {
        this.projectId = projectId;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
        this.organizationTypeId = organizationTypeId;
    }

    // The last parameter only distinguishes this overload and is not stored
    public ListBean(String projectId, String modelGroupId, int skipCount, int maxResultCount, String space) {
        this.projectId = projectId;
        this.modelGroupId = modelGroupId;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
    }

    public ListBean(String projectId, String parentId, int skipCount, int maxResultCount) {
        this.projectId = projectId;
        this.parentId = parentId;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
    }

    /**
     * Unlike the overload that takes a filter, this sets filter to an empty string rather than
     * leaving it null, so new ListBean(1, 0, 20) has status 1 and filter "".
     */
    public ListBean(int status, int skipCount, int maxResultCount) {
        this.status = status;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
        this.filter = "";
    }

    public ListBean(int status, int skipCount, int maxResultCount, String filter) {
        this.status = status;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
        this.filter = filter;
    }

    /**
     * The int right after projectId is type, not status.
     */
    public ListBean(String projectId, int type, int skipCount, int maxResultCount, String filter) {
        this.projectId = projectId;
        this.type = type;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
        this.filter = filter;
    }

    /**
     * The trailing String is not stored; it separates this overload from the four-argument one
     * that would put the fourth argument into organizationTypeId, so here it goes to filter.
     */
    public ListBean(String projectId, int skipCount, int maxResultCount, String filter, String space) {
        this.projectId = projectId;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
        this.filter = filter;
    }

    /**
     * The trailing boolean is not stored; it selects this overload so the fourth String goes to
     * teamid.
     */
    public ListBean(String projectId, int skipCount, int maxResultCount, String teamid, boolean space) {
        this.projectId = projectId;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
        this.teamid = teamid;
    }

    /**
     * Sets only projectId and type; paging counts stay 0.
     */
    public ListBean(String projectId, int type) {
        this.projectId = projectId;
        this.type = type;
    }

    /**
     * Sets only the paging counts; projectId stays null.
     */
    public ListBean(int skipCount, int maxResultCount) {
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
    }
}
