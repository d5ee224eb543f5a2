/*
 * Mutable holder of five String values (a project id, an organization type id, a filter, and skip
 * and max result counts), each with a plain getter and setter; the implicit no-arg constructor
 * leaves all of them null.
 */
package com.quadara.hcpdm.mvp.bean;

public class HookUpBean {
    private String projectId;
    private String organizationTypeId;
    private String filter;
    /**
     * Both counts are Strings here, not ints, so a caller passes text such as "0" and "20", and an
     * unset count reads back as null rather than 0.
     */
    private String skipCount;
    private String maxResultCount;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getOrganizationTypeId() {
        return organizationTypeId;
    }

    public void setOrganizationTypeId(String organizationTypeId) {
        this.organizationTypeId = organizationTypeId;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getSkipCount() {
        return skipCount;
    }

    public void setSkipCount(String skipCount) {
        this.skipCount = skipCount;
    }

    public String getMaxResultCount() {
        return maxResultCount;
    }

    public void setMaxResultCount(String maxResultCount) {
        this.maxResultCount = maxResultCount;
    }
}
