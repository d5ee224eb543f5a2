/*
 * Constructor-filled name, int type and selection flag, kept in package-private fields with no
 * accessors.
 */
package com.quadara.hcpdm.mvp.bean;

public class RosterManTypeBean {
    String name;
    int type;
    boolean isSelected;

    public RosterManTypeBean(String name, int type, boolean isSelected) {
        this.name = name;
        this.type = type;
        this.isSelected = isSelected;
    }
}
