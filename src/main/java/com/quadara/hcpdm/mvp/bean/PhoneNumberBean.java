/*
 * Wraps a single phone number string, set only by the constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class PhoneNumberBean {

    String phoneNumber;

    public PhoneNumberBean(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
