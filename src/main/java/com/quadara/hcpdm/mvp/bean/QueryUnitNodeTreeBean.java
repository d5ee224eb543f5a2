/*
 * Holds project unit, floor, sub name, node code and name, parent name, node type, depth, and a
 * list of node status codes. It implements Serializable, and code, name and type are the only
 * fields with getters.
 */
package com.quadara.hcpdm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class QueryUnitNodeTreeBean implements Serializable {
    private String projectUnitId;
    private String floorId;
    private String subName;
    private String nodeCode;
    private String nodeName;
    private String parentName;
    private int nodeType;
    private int deep;
    /**
     * This field is serialized with the bean only if the list instance itself is serializable, and
     * the declared List type does not guarantee that.
     */
    private List<Integer> nodeStatusArr;

    public void setProjectUnitId(String projectUnitId) {
        this.projectUnitId = projectUnitId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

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

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public void setDeep(int deep) {
        this.deep = deep;
    }

    public void setNodeStatusArr(List<Integer> nodeStatusArr) {
        this.nodeStatusArr = nodeStatusArr;
    }
}
