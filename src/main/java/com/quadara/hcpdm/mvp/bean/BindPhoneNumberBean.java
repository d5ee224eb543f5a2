/*
 * Carries a phone number and a code together as one value object.
 */
package com.quadara.hcpdm.mvp.bean;

public class BindPhoneNumberBean {

    String phoneNumber;
    String code;

    public BindPhoneNumberBean(String mPhoneNumber, String mCode) {
        phoneNumber = mPhoneNumber;
        code = mCode;
    }
}
