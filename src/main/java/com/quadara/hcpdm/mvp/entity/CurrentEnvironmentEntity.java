package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class CurrentEnvironmentEntity extends BaseEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One sensor reading: name, type (which chart it opens) and value as text.
     */
    public static class ResultBean {
        private String name;
        private int type;
        private String value;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
