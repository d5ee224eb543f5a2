/*
 * Parses a task list answer: result wraps an items array of TaskEntity, and either is null when
 * the JSON omits it.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class QueryUnitNodeTaskEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<TaskEntity> items;

        public List<TaskEntity> getItems() {
            return items;
        }
    }
}
