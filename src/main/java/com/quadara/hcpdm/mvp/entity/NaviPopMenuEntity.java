/*
 * One entry of a pop-up menu: a fixed name set at construction and a check flag that a screen can
 * toggle.
 */
package com.quadara.hcpdm.mvp.entity;

public class NaviPopMenuEntity {

    private boolean check;
    private String name;

    public NaviPopMenuEntity(boolean check, String name) {
        this.check = check;
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }
}
