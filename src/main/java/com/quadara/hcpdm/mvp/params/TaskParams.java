package com.quadara.hcpdm.mvp.params;

import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;

/**
 * Collects the values for a task request through setters only: a template type, a title, a task
 * name and one QueryUnitNodeTreeBean. The bean is held by reference, so later changes to it show
 * up here.
 */
public class TaskParams {
    private String tempType;
    private String title;
    private String taskName;
    private QueryUnitNodeTreeBean queryUnitNodeTreeBean;

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setQueryUnitNodeTreeBean(QueryUnitNodeTreeBean queryUnitNodeTreeBean) {
        this.queryUnitNodeTreeBean = queryUnitNodeTreeBean;
    }
}
