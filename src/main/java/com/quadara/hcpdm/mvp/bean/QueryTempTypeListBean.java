/*
 * Holds a single int type, which reads 0 until set.
 */
package com.quadara.hcpdm.mvp.bean;

public class QueryTempTypeListBean {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
