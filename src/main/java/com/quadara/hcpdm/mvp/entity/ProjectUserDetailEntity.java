package com.quadara.hcpdm.mvp.entity;

/**
 * result.status tells whether the user's real-name authentication is complete.
 */
public class ProjectUserDetailEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private boolean status;

        public boolean isStatus() {
            return status;
        }
    }
}
