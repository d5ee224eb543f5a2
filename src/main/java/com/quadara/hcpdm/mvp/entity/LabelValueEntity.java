package com.quadara.hcpdm.mvp.entity;

/**
 * A name/value pair of a machine's data; type 2 marks a warning setting, 3 a limit position.
 */
public class LabelValueEntity {

    private String name;
    private String value;
    private int type;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}
