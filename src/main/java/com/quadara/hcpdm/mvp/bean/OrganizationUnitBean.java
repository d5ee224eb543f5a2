/*
 * Holds a project id and an organization type id, plus a position id that only the three-argument
 * constructor sets; with two arguments positionId stays null.
 */
package com.quadara.hcpdm.mvp.bean;

public class OrganizationUnitBean {

    String projectId;
    String organizationTypeId;
    String positionId;

    public OrganizationUnitBean(String projectId, String organizationTypeId) {
        this.projectId = projectId;
        this.organizationTypeId = organizationTypeId;
    }

    public OrganizationUnitBean(String projectId, String organizationTypeId, String positionId) {
        this.projectId = projectId;
        this.organizationTypeId = organizationTypeId;
        this.positionId = positionId;
    }
}
