/*
 * Holds the current and new password strings, both set once by the constructor, with no getters or
 * setters.
 */
package com.quadara.hcpdm.mvp.bean;

public class UpdatePasswordBean {


    /**
     * currentPassword : string
     * newPassword : string
     */

    String currentPassword;
    String newPassword;

    public UpdatePasswordBean(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
}
