/*
 * Parses a project list answer: result wraps an items array of ProjectBody, and either is null
 * when the JSON omits it.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class ProjectEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ProjectBody> items;

        public List<ProjectBody> getItems() {
            return items;
        }
    }
}
