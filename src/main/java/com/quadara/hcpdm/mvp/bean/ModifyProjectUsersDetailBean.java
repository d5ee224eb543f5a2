/*
 * Holds one project user's detail values: enterprise, status, current address, card, phone, id
 * period, approach time, major, team, foreman flag, position, enterprise nature, education,
 * marital and political codes, document address strings and photo. They are set once through one
 * of two constructors and read by no accessor. The constructors take the same values in field
 * order, except that the second begins with an id.
 */
package com.quadara.hcpdm.mvp.bean;

public class ModifyProjectUsersDetailBean {
    /**
     * Assigned from a parameter only in the constructor that takes id first.
     */
    String id;
    String projectId;
    String belongsEnterprise;
    /**
     * This and the three int code fields below are stored as given, with no range check.
     */
    int status;
    String nowAddress;
    String icCard;
    String phone;
    String idperiod;
    String approachTime;
    String majorId;
    String teamId;
    /**
     * Being a primitive boolean, it always holds true or false and has no unset state.
     */
    boolean isForeman;
    String position;
    String enterpriseNature;
    int educationLevel;
    int maritalStatus;
    int politicalLandscape;
    //证书电子文档地址
    String certificateUrlArray;
    //合同电子文档地址
    String contractUrlArray;
    //体检证明电子文档地址
    String healthUrlArray;
    //头像
    String photo;


    /**
     * Takes every value except id, in field order, so it is told apart from the next constructor
     * only by its 20 arguments against 21; many adjacent parameters are Strings, and two swapped
     * Strings still compile and land in the wrong fields.
     */
    public ModifyProjectUsersDetailBean(String projectId, String belongsEnterprise, int status, String nowAddress, String icCard, String phone,
                                        String idperiod, String approachTime, String majorId, String teamId, boolean isForeman, String position,
                                        String enterpriseNature, int educationLevel, int maritalStatus, int politicalLandscape, String certificateUrlArray,
                                        String contractUrlArray, String healthUrlArray, String photo) {
        this.id = id;
        this.projectId = projectId;
        this.belongsEnterprise = belongsEnterprise;
        this.status = status;
        this.nowAddress = nowAddress;
        this.icCard = icCard;
        this.phone = phone;
        this.idperiod = idperiod;
        this.approachTime = approachTime;
        this.majorId = majorId;
        this.teamId = teamId;
        this.isForeman = isForeman;
        this.position = position;
        this.enterpriseNature = enterpriseNature;
        this.educationLevel = educationLevel;
        this.maritalStatus = maritalStatus;
        this.politicalLandscape = politicalLandscape;
        this.certificateUrlArray = certificateUrlArray;
        this.contractUrlArray = contractUrlArray;
        this.healthUrlArray = healthUrlArray;
        this.photo = photo;
    }

    /**
     * Adds id as the first of 21 arguments; the rest must follow exactly the same order as the
     * constructor above.
     */
    public ModifyProjectUsersDetailBean(String id, String projectId, String belongsEnterprise, int status, String nowAddress, String icCard, String phone,
                                        String idperiod, String approachTime, String majorId, String teamId, boolean isForeman, String position,
                                        String enterpriseNature, int educationLevel, int maritalStatus, int politicalLandscape, String certificateUrlArray,
                                        String contractUrlArray, String healthUrlArray, String photo) {
        this.id = id;
        this.projectId = projectId;
        this.belongsEnterprise = belongsEnterprise;
        this.status = status;
        this.nowAddress = nowAddress;
        this.icCard = icCard;
        this.phone = phone;
        this.idperiod = idperiod;
        this.approachTime = approachTime;
        this.majorId = majorId;
        this.teamId = teamId;
        this.isForeman = isForeman;
        this.position = position;
        this.enterpriseNature = enterpriseNature;
        this.educationLevel = educationLevel;
        this.maritalStatus = maritalStatus;
        this.politicalLandscape = politicalLandscape;
        this.certificateUrlArray = certificateUrlArray;
        this.contractUrlArray = contractUrlArray;
        this.healthUrlArray = healthUrlArray;
        this.photo = photo;
    }

}
