package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * The items of an audit step: opinion inputs and seal slots (value is then a JSON array of the
 * accepted seal types).
 */
public class GetAuditItemEntity extends BaseEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String displayText;
        private String value;

        public String getDisplayText() {
            return displayText;
        }

        public String getValue() {
            return value;
        }
    }
}
