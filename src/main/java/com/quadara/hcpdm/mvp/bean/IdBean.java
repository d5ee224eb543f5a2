/*
 * Wraps a single id string, set only by the constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class IdBean {

    String id;

    public IdBean(String id) {
        this.id = id;
    }


}
