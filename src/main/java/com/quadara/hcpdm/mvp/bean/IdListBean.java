/*
 * Wraps one list of id strings, kept by reference as passed in.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class IdListBean {

    List<String> ids;

    public IdListBean(List<String> ids) {
        this.ids = ids;
    }

}
