/*
 * Carries a title, a select type, one EngineerStageQueryEntity.Result as nodeParams and
 * EngineerParams in a mutable holder. It is filled by the four-argument constructor or by setters,
 * with no checks on any value.
 */
package com.quadara.hcpdm.mvp.params;

import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;

public class SelectStageParams {
    private EngineerParams engineerParams;
    /**
     * Holds a single Result, not a list, stored as the same reference that was passed in.
     */
    private EngineerStageQueryEntity.Result nodeParams;
    private String title;
    private int selectType;

    /**
     * Leaves the object fields null and selectType 0.
     */
    public SelectStageParams() {
    }

    /**
     * Takes title and selectType first, then nodeParams and engineerParams.
     */
    public SelectStageParams(String title, int selectType, EngineerStageQueryEntity.Result nodeParams, EngineerParams engineerParams) {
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

    public EngineerStageQueryEntity.Result getNodeParams() {
        return nodeParams;
    }

    public void setNodeParams(EngineerStageQueryEntity.Result nodeParams) {
        this.nodeParams = nodeParams;
    }

    public EngineerParams getEngineerParams() {
        return engineerParams;
    }

    public void setEngineerParams(EngineerParams engineerParams) {
        this.engineerParams = engineerParams;
    }
}
