/*
 * Holds a single id string, given only through the constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class UserBean {

    /**
     * id : string
     */

    String id;

    public UserBean(String id){
        this.id = id;
    }
}
