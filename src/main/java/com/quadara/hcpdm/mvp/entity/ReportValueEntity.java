package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * Chart data: name is the label (e.g. "8时", "12日"), value its number as text.
 */
public class ReportValueEntity extends BaseEntity {

    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }

    public static class ResultDTO {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
