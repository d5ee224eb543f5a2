/*
 * Pairs an EngineerParams with an int select type in a mutable holder.
 */
package com.quadara.hcpdm.mvp.params;

public class SelectNodeParams {
    private EngineerParams engineerParams;
    private int selectType;

    /**
     * With this constructor engineerParams stays null and selectType 0 until the setters are
     * called.
     */
    public SelectNodeParams() {
    }

    /**
     * Takes selectType first, the reverse of the field order.
     */
    public SelectNodeParams(int selectType, EngineerParams engineerParams) {
        this.selectType = selectType;
        this.engineerParams = engineerParams;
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
}
