package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * Combobox items of the project's organization units: displayText is the unit name, value its id.
 */
public class OrganizationUnitEntity extends BaseEntity {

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
