/*
 * Holds six profile values, all set by the constructor. Name, avatar, phone number and email can
 * be read and changed afterwards. positionId and gender have neither getter nor setter, so they
 * keep their constructed values and only leave the object through reflection-based JSON writing.
 */
package com.quadara.hcpdm.mvp.bean;

/**
 * The user's profile: cached as JSON under "UserInfo" and sent to UpdateUserProfile.
 */
public class UserInfoBean {
    private String name;
    private String avatar;
    private String positionId;
    private String phoneNumber;
    private String emailAddress;
    /**
     * gender is stored as a plain int, and this class applies no range or meaning to it.
     */
    private int gender;

    public UserInfoBean(String name, String avatar, String positionId, String phoneNumber, String emailAddress, int gender) {
        this.name = name;
        this.avatar = avatar;
        this.positionId = positionId;
        this.phoneNumber = phoneNumber;
        this.emailAddress = emailAddress;
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
