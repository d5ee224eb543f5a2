/*
 * Collects a title, a select type, a QueryUnitNodeTreeBean, EngineerParams and a NodePathEntity
 * list into one mutable holder. It carries the same kinds of data as SelectLayerParams but names
 * them nodeTreeBean and nodePathList.
 */
package com.quadara.hcpdm.mvp.params;

import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.entity.NodePathEntity;

import java.util.ArrayList;

public class SelectTemplateParams {
    private QueryUnitNodeTreeBean nodeTreeBean;
    private EngineerParams engineerParams;
    /**
     * Both the constructor and setNodePathList keep the caller's list itself, so later changes to
     * that list show here.
     */
    private ArrayList<NodePathEntity> nodePathList;
    private String title;
    private int selectType;

    /**
     * Leaves all reference fields null and selectType 0 until set.
     */
    public SelectTemplateParams() {
    }

    /**
     * The list comes last and is assigned to nodePathList. Each argument is a plain store, so the
     * assignment order has no effect.
     */
    public SelectTemplateParams(String title, int selectType, QueryUnitNodeTreeBean nodeTreeBean, EngineerParams engineerParams,ArrayList<NodePathEntity> list) {
        this.title = title;
        this.selectType = selectType;
        this.engineerParams = engineerParams;
        this.nodeTreeBean = nodeTreeBean;
        this.nodePathList = list;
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

    public EngineerParams getEngineerParams() {
        return engineerParams;
    }

    public void setEngineerParams(EngineerParams engineerParams) {
        this.engineerParams = engineerParams;
    }

    public QueryUnitNodeTreeBean getNodeTreeBean() {
        return nodeTreeBean;
    }

    public void setNodeTreeBean(QueryUnitNodeTreeBean nodeTreeBean) {
        this.nodeTreeBean = nodeTreeBean;
    }

    public ArrayList<NodePathEntity> getNodePathList() {
        return nodePathList;
    }

    public void setNodePathList(ArrayList<NodePathEntity> nodePathList) {
        this.nodePathList = nodePathList;
    }
}
