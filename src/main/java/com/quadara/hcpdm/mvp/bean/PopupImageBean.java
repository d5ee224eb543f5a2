package com.quadara.hcpdm.mvp.bean;

/**
 * One row of a ListPopupWindow: its label, a type code or another value (such as a serial
 * number), and whether it is the checked row.
 */
public class PopupImageBean {
    private String name;
    private int type;
    private String other;
    private boolean check;

    public PopupImageBean(String name, int type, boolean check) {
        this.name = name;
        this.type = type;
        this.check = check;
    }

    public PopupImageBean(String name, String other, boolean check) {
        this.name = name;
        this.other = other;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getOther() {
        return other;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
