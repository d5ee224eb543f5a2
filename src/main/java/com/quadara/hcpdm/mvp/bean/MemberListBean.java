/*
 * Holds a project id, paging counts, a filter, an organization type id and an optional list of
 * organization type ids; the two constructors differ only in whether organizationTypeId is set,
 * and the list is added through its setter.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class MemberListBean {
    String projectId;
    int skipCount;
    int maxResultCount;
    String filter;
    String organizationTypeId;
    List<String> organizationTypeIdList;

    public MemberListBean(String projectId, int skipCount, int maxResultCount, String filter) {
        this.projectId = projectId;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
        this.filter = filter;
    }

    /**
     * organizationTypeId comes before filter; the four-argument form leaves it null.
     */
    public MemberListBean(String projectId, int skipCount, int maxResultCount, String organizationTypeId, String filter) {
        this.projectId = projectId;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
        this.organizationTypeId = organizationTypeId;
        this.filter = filter;
    }

    public void setOrganizationTypeIdList(List<String> organizationTypeIdList) {
        this.organizationTypeIdList = organizationTypeIdList;
    }

}
