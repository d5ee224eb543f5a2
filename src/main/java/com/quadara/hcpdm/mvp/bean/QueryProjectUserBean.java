/*
 * Holds a query for project users: project id, filter text, paging counts, and an organization
 * type given either as a single id or as a list.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class QueryProjectUserBean {
    private String projectId;
    /**
     * organizationTypeId and organizationTypeIdList are set independently. Nothing here keeps them
     * consistent or stops both from being filled.
     */
    private String organizationTypeId;
    private List<String> organizationTypeIdList;
    private String filter;
    private int skipCount;
    private int maxResultCount;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setOrganizationTypeId(String organizationTypeId) {
        this.organizationTypeId = organizationTypeId;
    }

    public void setOrganizationTypeIdList(List<String> organizationTypeIdList) {
        this.organizationTypeIdList = organizationTypeIdList;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public void setMaxResultCount(int maxResultCount) {
        this.maxResultCount = maxResultCount;
    }
}
