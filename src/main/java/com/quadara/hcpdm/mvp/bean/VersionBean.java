/*
 * Holds a single client-type value, fixed at construction, with no accessors.
 */
package com.quadara.hcpdm.mvp.bean;

public class VersionBean {
    // 客户端类型（2：Android）
    private int type;

    public VersionBean(int type) {
        this.type = type;
    }
}
