package com.quadara.hcpdm.mvp.entity;

/**
 * Answer of a create-or-modify call: result is the id of the saved record.
 */
public class IdEntity extends BaseEntity {

    private String result;

    public String getResult() {
        return result;
    }
}
