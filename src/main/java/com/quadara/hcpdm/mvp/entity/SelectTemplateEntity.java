package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * The template type names to choose from.
 */
public class SelectTemplateEntity extends BaseEntity {

    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
