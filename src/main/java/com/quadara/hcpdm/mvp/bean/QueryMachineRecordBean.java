/*
 * Skip and maximum counts plus a serial number; the constructor starts skipCount at 0 and
 * maxResultCount at 20.
 */
package com.quadara.hcpdm.mvp.bean;

public class QueryMachineRecordBean {

    public int skipCount;
    public int maxResultCount;
    public String serialNumber;

    public QueryMachineRecordBean() {

        skipCount = 0;
        maxResultCount = 20;
    }
}
