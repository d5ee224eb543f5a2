package com.quadara.hcpdm.mvp.entity;

/**
 * One choice of an ItemDialog: the id is what the screen stores as the chosen value.
 */
public class ItemEntity {

    private boolean check;
    private String name;
    private int id;

    public ItemEntity() {
    }

    public ItemEntity(boolean check, String name, int id) {
        this.check = check;
        this.name = name;
        this.id = id;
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

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
