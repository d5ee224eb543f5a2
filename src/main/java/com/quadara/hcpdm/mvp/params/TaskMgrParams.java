/*
 * Wraps a single EngineerParams in a mutable holder, set by the constructor or the setter.
 */
package com.quadara.hcpdm.mvp.params;

public class TaskMgrParams {
    private EngineerParams engineerParams;

    /**
     * Leaves engineerParams null until setEngineerParams is called.
     */
    public TaskMgrParams() {
    }

    public TaskMgrParams(EngineerParams params) {
        this.engineerParams = params;
    }

    public EngineerParams getEngineerParams() {
        return engineerParams;
    }

    public void setEngineerParams(EngineerParams engineerParams) {
        this.engineerParams = engineerParams;
    }
}
