/*
 * Parses a user list answer: result wraps an items array of UserBody, and either is null when the
 * JSON omits it.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class ProjectUserEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<UserBody> items;

        public List<UserBody> getItems() {
            return items;
        }
    }
}
