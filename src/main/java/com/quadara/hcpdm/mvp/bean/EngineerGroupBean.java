/*
 * Holds query values: primaryId, group id, filter text, unitConn, and paging by skipCount and
 * maxResultCount. The ints read 0 if never set.
 */
package com.quadara.hcpdm.mvp.bean;

public class EngineerGroupBean {
    private String primaryId;
    private String groupId;
    private String filter;
    private int unitConn;
    private int skipCount;
    private int maxResultCount;

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * unitConn is a plain int with no range check here.
     */
    public void setUnitConn(int unitConn) {
        this.unitConn = unitConn;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public void setMaxResultCount(int maxResultCount) {
        this.maxResultCount = maxResultCount;
    }
}
