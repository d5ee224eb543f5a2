/*
 * Wraps one TaskEntity in result, null until set, on top of BaseEntity.
 */
package com.quadara.hcpdm.mvp.entity;

public class TaskDetailEntity extends BaseEntity {

    private TaskEntity result;

    public TaskEntity getResult() {
        return result;
    }

    public void setResult(TaskEntity result) {
        this.result = result;
    }

}
