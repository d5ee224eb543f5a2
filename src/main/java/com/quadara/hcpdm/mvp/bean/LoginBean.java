/*
 * Holds a user name or email address, a password, an int type, a tenancy name and a version
 * string, set only by the constructor and exposed by no accessor.
 */
package com.quadara.hcpdm.mvp.bean;

public class LoginBean {
    String userNameOrEmailAddress;
    String password;
    int type;
    String tenancyName;
    String version;

    public LoginBean(String userNameOrEmailAddress, String password, int type, String tenancyName, String version) {
        this.userNameOrEmailAddress = userNameOrEmailAddress;
        this.password = password;
        this.type = type;
        this.tenancyName = tenancyName;
        this.version = version;
    }
}
