/*
 * A plain id/name pair with only the default constructor, so both fields start null until set.
 */
package com.quadara.hcpdm.mvp.entity;

/**
 * One choice of a ButtonListDialog.
 */
public class ButtonEntity {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
