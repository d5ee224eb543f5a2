/*
 * Pairs a project id with a serial number, both set by the single constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class CurrentEnvironmentBean {


    String projectId;
    String serialNumber;

    public CurrentEnvironmentBean(String mProjectId, String aSerialNumber) {
        projectId = mProjectId;
        serialNumber = aSerialNumber;
    }
}
