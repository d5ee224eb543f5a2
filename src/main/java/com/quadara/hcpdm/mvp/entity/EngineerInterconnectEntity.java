/*
 * Built in code, not parsed: there are no constructor arguments and every field is filled through
 * its setter, so unset ints stay 0 and unset references stay null.
 */
package com.quadara.hcpdm.mvp.entity;

/**
 * A menu tile: card colour, icon, label, and the screen (with its type/searchType extras) it
 * opens.
 */
public class EngineerInterconnectEntity {

    private int color;
    private int icon;
    private String name;
    /**
     * title has a setter but no getter, so nothing in this class reads it back.
     */
    private String title;
    private int type;
    private int searchType;
    /**
     * Stores a Class, not an instance of it; Class<?> accepts any class, and nothing here checks
     * what it is.
     */
    private Class<?> className;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public Class<?> getClassName() {
        return className;
    }

    public void setClassName(Class<?> className) {
        this.className = className;
    }
}
