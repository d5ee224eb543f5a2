/*
 * Holds a result list in which each entry carries only a record user id. Both are read through
 * getters and stay null unless filled from outside this class.
 */
package com.quadara.hcpdm.mvp.bean;

import com.quadara.hcpdm.mvp.entity.BaseEntity;

import java.util.List;

public class CurrentUserProjectSectionListEntity extends BaseEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String recordUserId;

        public String getRecordUserId() {
            return recordUserId;
        }
    }
}
