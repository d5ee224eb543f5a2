/*
 * Holds a project id, a list of Integer types, a status and a device status, a filter and skip and
 * max result counts. The seven-argument constructor fills them all; the three-argument one sets
 * only the project id and counts, and the rest are filled through setters. Only typeArray, status,
 * deviceStatus and filter have getters and setters.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class ProjectUsersBean {
    String projectId;
    List<Integer> typeArray;
    int status;
    int deviceStatus;
    String filter;
    int skipCount;
    int maxResultCount;

    public ProjectUsersBean(String projectId, List<Integer> typeArray, int status, int deviceStatus, String filter, int skipCount, int maxResultCount) {
        this.projectId = projectId;
        this.typeArray = typeArray;
        this.status = status;
        this.deviceStatus = deviceStatus;
        this.filter = filter;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
    }

    /**
     * After this constructor, typeArray and filter are null and both statuses are 0 until their
     * setters run.
     */
    public ProjectUsersBean(String projectId, int skipCount, int maxResultCount) {
        this.projectId = projectId;
        this.skipCount = skipCount;
        this.maxResultCount = maxResultCount;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this bean.
     */
    public List<Integer> getTypeArray() {
        return typeArray;
    }

    public void setTypeArray(List<Integer> typeArray) {
        this.typeArray = typeArray;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
