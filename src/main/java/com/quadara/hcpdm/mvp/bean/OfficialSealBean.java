/*
 * Holds an official seal id, path and int type, plus an optional table id that only the
 * four-argument constructor sets.
 */
package com.quadara.hcpdm.mvp.bean;

public class OfficialSealBean {

    String officialSealId;
    String officialSealPath;
    int officialSealType;
    String tableId;

    /**
     * Leaves tableId null; the int type is stored as given without any check.
     */
    public OfficialSealBean(String officialSealId, String officialSealPath, int officialSealType) {
        this.officialSealId = officialSealId;
        this.officialSealPath = officialSealPath;
        this.officialSealType = officialSealType;
    }

    public OfficialSealBean(String officialSealId, String officialSealPath, int officialSealType, String tableId) {
        this.officialSealId = officialSealId;
        this.officialSealPath = officialSealPath;
        this.officialSealType = officialSealType;
        this.tableId = tableId;
    }
}
