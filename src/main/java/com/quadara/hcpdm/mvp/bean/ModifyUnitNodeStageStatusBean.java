/*
 * Holds the values that identify a unit node by project unit, floor, sub name, node name, parent
 * node name and node type, together with a status and a delete flag. All of them are set through
 * setters only.
 */
package com.quadara.hcpdm.mvp.bean;

public class ModifyUnitNodeStageStatusBean {
    private String primaryId;
    private String projectUnitId;
    private String floorId;
    private String subName;
    private String nodeName;
    private String parentNodeName;
    private int nodeType;
    private int status;
    /**
     * delete is a primitive boolean, so it reads false until it is set to true.
     */
    private boolean delete;

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setProjectUnitId(String projectUnitId) {
        this.projectUnitId = projectUnitId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setParentNodeName(String parentNodeName) {
        this.parentNodeName = parentNodeName;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
