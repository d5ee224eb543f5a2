/*
 * Holds a project id and an optional list of ids; the one-argument constructor leaves idList null
 * until setIdList is called, and no getters are declared.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class PushToBean{

    String projectId;
    List<String> idList;

    public PushToBean(String projectId) {
        this.projectId=projectId;
    }

    public PushToBean(String projectId, List<String> idList) {
        this.projectId = projectId;
        this.idList = idList;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }
}
