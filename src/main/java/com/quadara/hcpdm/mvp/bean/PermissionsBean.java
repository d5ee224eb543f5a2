package com.quadara.hcpdm.mvp.bean;

/**
 * A module permission code and its limit (for example "manage").
 */
public class PermissionsBean {
    private String key;
    private String limit;

    public PermissionsBean(String key, String limit) {
        this.key = key;
        this.limit = limit;
    }

    public String getKey() {
        return key;
    }

    public String getLimit() {
        return limit;
    }
}
