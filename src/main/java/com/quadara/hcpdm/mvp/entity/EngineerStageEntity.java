/*
 * Describes one node in a tree of engineering stages: child holds nodes of this same type, so a
 * whole hierarchy can hang from one root. Each node carries a name, code, parent name, status and
 * type in numeric and text form, the project unit and floor ids, plus two boolean flags, check and
 * click. Every accessor is a plain get or set with no checks.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * @describe:工程阶段子节点
 */

public class EngineerStageEntity {
    /**
     * check and click both start false and are independent of each other and of the status fields.
     */
    private boolean check;
    private String nodeName;
    private String nodeCode;
    private String parentNodeName;
    private String subName;
    private int icon;
    /**
     * nodeStatus and nodeStatusText are set separately, and nothing here ties one to the other.
     */
    private int nodeStatus;
    private String projectUnitId;
    private String nodeStatusText;
    private String statusText;
    private int nodeType;
    private String nodeTypeName;
    private boolean click;
    /**
     * Null until set and may stay null for a leaf, so code walking the tree must test for null as
     * well as for an empty list. The list is stored by reference, so changes made through the
     * caller's reference show up here.
     */
    private List<EngineerStageEntity> child;
    private String floorId;


    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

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

    public String getProjectUnitId() {
        return projectUnitId;
    }

    public void setProjectUnitId(String projectUnitId) {
        this.projectUnitId = projectUnitId;
    }

    public List<EngineerStageEntity> getChild() {
        return child;
    }

    public void setChild(List<EngineerStageEntity> child) {
        this.child = child;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getNodeTypeName() {
        return nodeTypeName;
    }

    public void setNodeTypeName(String nodeTypeName) {
        this.nodeTypeName = nodeTypeName;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
