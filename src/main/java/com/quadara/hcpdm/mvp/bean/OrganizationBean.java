/*
 * Holds a name, a value and a selected flag, none of which can be changed after construction.
 * selected has no accessor, so plain code outside cannot read it.
 */
package com.quadara.hcpdm.mvp.bean;

public class OrganizationBean {
    private String name;
    private String value;
    private boolean selected;

    public OrganizationBean(String name, String value, boolean selected) {
        this.name = name;
        this.value = value;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
