/*
 * Holds an id and an int result, both set only through the constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class SignInBean {

    String id;
    int result;

    public SignInBean(String id, int result) {
        this.id = id;
        this.result = result;
    }
}
