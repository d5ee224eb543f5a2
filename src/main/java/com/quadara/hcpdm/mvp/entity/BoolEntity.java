package com.quadara.hcpdm.mvp.entity;

/**
 * A yes/no answer: result (HasProjectUser: the person is already registered).
 */
public class BoolEntity extends BaseEntity {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
