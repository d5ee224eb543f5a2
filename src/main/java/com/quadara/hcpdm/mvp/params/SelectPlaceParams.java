/*
 * Carries a title, a select type, a CreateUnitNodeFloorsBean as nodeParams and EngineerParams in
 * one mutable holder. It is set through the four-argument constructor or through setters, with no
 * validation of any value.
 */
package com.quadara.hcpdm.mvp.params;

import com.quadara.hcpdm.mvp.bean.CreateUnitNodeFloorsBean;

public class SelectPlaceParams {
    private EngineerParams engineerParams;
    /**
     * Stored as the same reference that was passed in.
     */
    private CreateUnitNodeFloorsBean nodeParams;
    private String title;
    private int selectType;

    /**
     * Leaves title, nodeParams and engineerParams null and selectType 0.
     */
    public SelectPlaceParams() {
    }

    /**
     * Argument order is title, selectType, nodeParams, engineerParams, which differs from the
     * field declaration order.
     */
    public SelectPlaceParams(String title, int selectType, CreateUnitNodeFloorsBean nodeParams, EngineerParams engineerParams) {
        this.title = title;
        this.selectType = selectType;
        this.nodeParams = nodeParams;
        this.engineerParams = engineerParams;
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

    public CreateUnitNodeFloorsBean getNodeParams() {
        return nodeParams;
    }

    public void setNodeParams(CreateUnitNodeFloorsBean nodeParams) {
        this.nodeParams = nodeParams;
    }

    public EngineerParams getEngineerParams() {
        return engineerParams;
    }

    public void setEngineerParams(EngineerParams engineerParams) {
        this.engineerParams = engineerParams;
    }
}
