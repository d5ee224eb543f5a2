/*
 * Wraps crane alarm limit settings as a result list of label and value entries, on top of
 * BaseEntity.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * @Description 塔吊报警限值信息实体
 */
public class CraneAlarmLimitsSettingsEntity extends BaseEntity {

    private List<LabelValueEntity> result;

    public List<LabelValueEntity> getResult() {
        return result;
    }

    public void setResult(List<LabelValueEntity> result) {
        this.result = result;
    }
}
