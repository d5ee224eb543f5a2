/*
 * Holds a node code, node name, unit id, node path list and select type as one mutable object with
 * plain getters and setters and no checks on any value.
 */
package com.quadara.hcpdm.mvp.params;

import com.quadara.hcpdm.mvp.entity.NodePathEntity;

import java.util.ArrayList;

public class InspectionSubmitParams {
    private String nodeCode;
    private String nodeName;
    private String projectUnitId;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later edits to that list
     * are seen here too; null until set.
     */
    private ArrayList<NodePathEntity> nodePathList;
    /**
     * Defaults to 0 until setSelectType is called.
     */
    private int selectType;

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getProjectUnitId() {
        return projectUnitId;
    }

    public void setProjectUnitId(String projectUnitId) {
        this.projectUnitId = projectUnitId;
    }

    public ArrayList<NodePathEntity> getNodePathList() {
        return nodePathList;
    }

    public void setNodePathList(ArrayList<NodePathEntity> nodePathList) {
        this.nodePathList = nodePathList;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
