/*
 * Holds only a tenancy name, set once through the constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class ServerBean {


    /**
     * tenancyName : string
     */

    String tenancyName;

    public ServerBean(String tenancyName) {
        this.tenancyName = tenancyName;
    }
}
