/*
 * Holds a project id and an id card string, both set only by the constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class ProjectIdCardIdBean {
    String projectId;
    String idCard;

    public ProjectIdCardIdBean(String projectId, String idCard) {
        this.projectId = projectId;
        this.idCard = idCard;
    }

}
