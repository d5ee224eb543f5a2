package com.quadara.hcpdm.mvp.entity;

import java.io.Serializable;

/**
 * A position a user holds. Serializable: position filters are passed as Intent extras.
 */
public class UserPosition implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
