/*
 * Holds one user's values: project, card type, area, major, team, foreman flag, two addresses, id
 * number, name, gender, nation, birthday, id issue and period, registration and user types,
 * several photo strings, approach time, status, position, card, phone, education, marital and
 * political codes, and document address strings. All are set only through the single constructor
 * and exposed by no accessor.
 */
package com.quadara.hcpdm.mvp.bean;

public class ProjectUsersExtendsRegisterBean {

    String projectId;
    String cardType;
    String belongsArea;
    String majorId;
    String teamId;
    boolean isForeman;
    String nowAddress;
    String idno;
    String name;
    /**
     * This and the other int fields are stored as given, with no range check.
     */
    int gender;
    String nation;
    String birthday;
    String address;
    String idissue;
    String idperiod;
    int regType;
    int userType;
    String photoUrl;
    String idBackPhoto;
    String idphoto;
    String photo;
    String avatar;
    String approachTime;
    int status;
    String position;
    String icCard;
    String phone;
    int educationLevel;
    int maritalStatus;
    int politicalLandscape;
    //证书电子文档地址
    String certificateUrlArray;
    //合同电子文档地址
    String contractUrlArray;
    //体检证明电子文档地址
    String healthUrlArray;

    /**
     * Takes 33 parameters in the same order as the fields are declared, most of them Strings, so
     * two swapped Strings still compile and land in the wrong fields; every value must be passed,
     * even one that is not needed.
     */
    public ProjectUsersExtendsRegisterBean(String projectId, String cardType, String belongsArea, String majorId, String
            teamId, boolean isForeman, String nowAddress, String idno,
                                           String name, int gender, String nation, String birthday, String address, String
                                                   idissue, String idperiod, int regType, int userType, String photoUrl,
                                           String idBackPhoto, String idphoto, String photo, String avatar, String approachTime, int status,
                                           String position, String icCard, String phone, int educationLevel, int maritalStatus, int politicalLandscape,
                                           String certificateUrlArray, String contractUrlArray, String healthUrlArray) {
        this.projectId = projectId;
        this.cardType = cardType;
        this.belongsArea = belongsArea;
        this.majorId = majorId;
        this.teamId = teamId;
        this.isForeman = isForeman;
        this.nowAddress = nowAddress;
        this.idno = idno;
        this.name = name;
        this.gender = gender;
        this.nation = nation;
        this.birthday = birthday;
        this.address = address;
        this.idissue = idissue;
        this.idperiod = idperiod;
        this.regType = regType;
        this.userType = userType;
        this.photoUrl = photoUrl;
        this.idBackPhoto = idBackPhoto;
        this.idphoto = idphoto;
        this.photo = photo;
        this.avatar = avatar;
        this.approachTime = approachTime;
        this.status = status;
        this.position = position;
        this.icCard = icCard;
        this.phone = phone;
        this.educationLevel = educationLevel;
        this.maritalStatus = maritalStatus;
        this.politicalLandscape = politicalLandscape;
        this.certificateUrlArray = certificateUrlArray;
        this.contractUrlArray = contractUrlArray;
        this.healthUrlArray = healthUrlArray;
    }

}
