/*
 * Holds a record id and an official seal id, both set only by the constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class OfficialSealRecordBean {
    String recordId;
    String officialSealId;

    public OfficialSealRecordBean(String recordId, String officialSealId) {
        this.recordId = recordId;
        this.officialSealId = officialSealId;
    }

}
