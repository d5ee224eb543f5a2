/*
 * Plain data holder for one engineering stage node: a name and code, a parent name, status and
 * type both as numbers and as text, and the project unit and floor ids it belongs to. It has the
 * same node fields as EngineerStageEntity but no check or click flag and no child list, so it
 * cannot form a tree by itself. Each getter returns its field as set, with no checks or
 * conversion.
 */
package com.quadara.hcpdm.mvp.entity;

public class EngineerStageChildEntity {
    private String nodeName;
    private String nodeCode;
    private String parentNodeName;
    private String subName;
    private int icon;
    /**
     * The numeric status and nodeStatusText are set separately, and nothing here keeps them
     * consistent, so a caller changing one must set the other too.
     */
    private int nodeStatus;
    private String projectUnitId;
    private String nodeStatusText;
    private String statusText;
    /**
     * Until set, int fields such as this read 0 and String fields read null.
     */
    private int nodeType;
    private String nodeTypeName;
    private String floorId;
    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getParentNodeName() {
        return parentNodeName;
    }

    public void setParentNodeName(String parentNodeName) {
        this.parentNodeName = parentNodeName;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public int getNodeStatus() {
        return nodeStatus;
    }

    public void setNodeStatus(int nodeStatus) {
        this.nodeStatus = nodeStatus;
    }

    public String getNodeStatusText() {
        return nodeStatusText;
    }

    public void setNodeStatusText(String nodeStatusText) {
        this.nodeStatusText = nodeStatusText;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public String getNodeTypeName() {
        return nodeTypeName;
    }

    public void setNodeTypeName(String nodeTypeName) {
        this.nodeTypeName = nodeTypeName;
    }

    public String getProjectUnitId() {
        return projectUnitId;
    }

    public void setProjectUnitId(String projectUnitId) {
        this.projectUnitId = projectUnitId;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }
}
