package com.quadara.hcpdm.mvp.bean;

import java.util.List;

/**
 * A signing option: an opinion with its text, or a signature with the seal types it allows.
 */
public class SignatureBean {
    private String name;
    private String value;
    private List<Integer> types;

    public SignatureBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public SignatureBean(String name, List<Integer> types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<Integer> getTypes() {
        return types;
    }
}
