/*
 * Holds a person's identity details: name, gender code, nation, birthday, address, phone, ID card
 * number, issuing authority and expiry date. It also holds three photo URLs and a certificate
 * list. The two constructors take the same arguments in the same order, except that the first
 * begins with an id; the second leaves id null. The fields have no accessors.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class CreateOrUpdateAuthBean {
    //姓名
    String name;
    //    0-女 1-男 2-未知
    int gender;
    //    民族
    String nation;
    //    String 出生日期 2000-00-00
    String birthday;
    //    地址
    String address;
    // 手机号码
    String phoneNumber;
    //    身份证号码
    String idCard;
    //    签发机关
    String licenceIssuingAuthority;
    //    有效期限 2000-00-00
    String idExpiryDate;
    //    作业人员照片
    String photoUrl;
    //    身份证正面照
    String idPhotoUrl;
    //    身份证反面照
    String idBackPhotoUrl;
    //    证件照片集
    List certificateList;
    //    id
    String id;

    public CreateOrUpdateAuthBean(String mId, String mName, int mGender,
                                  String mNation,
                                  String mBirthday, String mAddress,
                                  String mPhoneNumber, String mIdCard,
                                  String mLicenceIssuingAuthority, String mIdExpiryDate,
                                  String mPhotoUrl,
                                  String mIdPhotoUrl, String mIdBackPhotoUrl, List mCertificateList) {
        id = mId;
        name = mName;
        // mGender is stored without a check, so values outside the 0, 1 and 2 codes noted on the
        // field pass through unchanged.
        gender = mGender;
        nation = mNation;
        // birthday and idExpiryDate are plain strings, and nothing here checks them against the
        // date pattern noted on their fields.
        birthday = mBirthday;
        address = mAddress;
        phoneNumber = mPhoneNumber;
        idCard = mIdCard;
        licenceIssuingAuthority = mLicenceIssuingAuthority;
        idExpiryDate = mIdExpiryDate;
        photoUrl = mPhotoUrl;
        idPhotoUrl = mIdPhotoUrl;
        idBackPhotoUrl = mIdBackPhotoUrl;
        // The certificate list is stored by reference and, as a raw List, carries no element type.
        certificateList = mCertificateList;
    }

    public CreateOrUpdateAuthBean(String mName, int mGender,
                                  String mNation,
                                  String mBirthday, String mAddress,
                                  String mPhoneNumber, String mIdCard,
                                  String mLicenceIssuingAuthority, String mIdExpiryDate,
                                  String mPhotoUrl,
                                  String mIdPhotoUrl, String mIdBackPhotoUrl, List mCertificateList) {
        name = mName;
        gender = mGender;
        nation = mNation;
        birthday = mBirthday;
        address = mAddress;
        phoneNumber = mPhoneNumber;
        idCard = mIdCard;
        licenceIssuingAuthority = mLicenceIssuingAuthority;
        idExpiryDate = mIdExpiryDate;
        photoUrl = mPhotoUrl;
        idPhotoUrl = mIdPhotoUrl;
        idBackPhotoUrl = mIdBackPhotoUrl;
        certificateList = mCertificateList;
    }
}
