package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * The personnel types a worker can register as; type is sent on as the "Type" extra.
 */
public class OrganizationUserTypeEntity extends BaseEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
