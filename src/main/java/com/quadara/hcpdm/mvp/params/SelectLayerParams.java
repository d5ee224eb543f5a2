/*
 * Bundles a title, a select type, a QueryUnitNodeTreeBean, EngineerParams and a node path list
 * into one mutable object. Fields are filled either all at once by the five-argument constructor
 * or one by one through setters, and nothing is validated.
 */
package com.quadara.hcpdm.mvp.params;

import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.entity.NodePathEntity;

import java.util.ArrayList;

public class SelectLayerParams {
    private EngineerParams engineerParams;
    private QueryUnitNodeTreeBean nodeParams;
    private ArrayList<NodePathEntity> nodePath;
    private String title;
    private int selectType;

    /**
     * Leaves every reference field null and selectType 0 until the setters run.
     */
    public SelectLayerParams() {
    }

    /**
     * Arguments come in a different order from the field declarations: title, selectType,
     * nodeParams, engineerParams, then path. The path is stored as nodePath by reference, not
     * copied.
     */
    public SelectLayerParams(String title, int selectType, QueryUnitNodeTreeBean nodeParams, EngineerParams engineerParams, ArrayList<NodePathEntity> path) {
        this.title = title;
        this.selectType = selectType;
        this.nodeParams = nodeParams;
        this.engineerParams = engineerParams;
        this.nodePath = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public QueryUnitNodeTreeBean getNodeParams() {
        return nodeParams;
    }

    public void setNodeParams(QueryUnitNodeTreeBean nodeParams) {
        this.nodeParams = nodeParams;
    }

    public EngineerParams getEngineerParams() {
        return engineerParams;
    }

    public void setEngineerParams(EngineerParams engineerParams) {
        this.engineerParams = engineerParams;
    }

    public ArrayList<NodePathEntity> getNodePath() {
        return nodePath;
    }

    public void setNodePath(ArrayList<NodePathEntity> nodePath) {
        this.nodePath = nodePath;
    }
}
