/*
 * Two public fields, project id and serial number, both null until assigned.
 */
package com.quadara.hcpdm.mvp.bean;

public class QueryCraneAlarmLimitsSettingsBean {
    public String projectId;
    public String serialNumber;
}
