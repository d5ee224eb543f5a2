package com.quadara.hcpdm.mvp.entity;

import java.io.Serializable;

/**
 * One breadcrumb tab of the node path; lists of them travel as Intent extras.
 */
public class EngineerLayerTabEntity implements Serializable {

    private String name;

    public EngineerLayerTabEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
