/*
 * Holds a project id, a record id and skip and max result counts, set only by the constructor in
 * that order.
 */
package com.quadara.hcpdm.mvp.bean;

public class MyOfficialSealBean {
    String projectId;
    String recordId;
    int skipCount;
    int maxResultCount;

    public MyOfficialSealBean(String projectId, String recordId, int skipCount, int maxResultCount) {
        this.projectId = projectId;
        this.recordId = recordId;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
    }
}
