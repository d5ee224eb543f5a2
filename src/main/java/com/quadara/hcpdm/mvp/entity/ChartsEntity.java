package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class ChartsEntity extends BaseEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One point of the chart: key is the x label, value the reading as text.
     */
    public static class ResultBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
