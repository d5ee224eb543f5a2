/*
 * Holds a list of results, each carrying a list of integers. Both levels stay null unless filled
 * from outside this class.
 */
package com.quadara.hcpdm.mvp.bean;

import com.quadara.hcpdm.mvp.entity.BaseEntity;

import java.util.List;

public class QueryChecksOverviewEntity extends BaseEntity {
    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }

    public static class ResultDTO {
        private List<Integer> value;

        public List<Integer> getValue() {
            return value;
        }
    }
}
