/*
 * Holds one parsed roster worker: identity, contact and employment details as text, several int
 * codes, a foreman flag and three image-URL arrays stored as text. Nothing is derived here;
 * readers call getResult() and then its getters. Fields are set only by parsing, matched by field
 * name, so renaming a field breaks its mapping to the JSON key.
 */
package com.quadara.hcpdm.mvp.entity;

/**
 * A worker of the project roster. The *UrlArray fields hold a JSON array of image URLs as text.
 */
public class RosterDetailEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String avatar;
        /**
         * type, deviceStatus and status are int codes; any of them that is missing reads 0.
         */
        private int type;
        private String teamName;
        private String majorName;
        private String position;
        /**
         * The getter is named isIsForeman, but the field name isForeman is what matches the JSON
         * key. A missing key reads false.
         */
        private boolean isForeman;
        private int deviceStatus;
        private int status;
        private String cardType;
        private String idCard;
        private String licenceIssuingAuthority;
        /**
         * idExpiryDate, birthday and approachTime stay as unparsed text; no date handling happens
         * here.
         */
        private String idExpiryDate;
        /**
         * gender, educationLevel, maritalStatus and politicalLandscape are int codes, each 0 when
         * absent. Their meanings are not defined in this class.
         */
        private int gender;
        private String nation;
        private String birthday;
        private String address;
        private String approachTime;
        private String nowAddress;
        private String icCard;
        private String phoneNumber;
        private int educationLevel;
        private int maritalStatus;
        private int politicalLandscape;
        /**
         * Each of these three fields needs a second JSON parse to yield its URL list. The value is
         * null when the key is absent or null.
         */
        private String certificateUrlArray;
        private String contractUrlArray;
        private String healthUrlArray;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getType() {
            return type;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getPosition() {
            return position;
        }

        public boolean isIsForeman() {
            return isForeman;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public int getStatus() {
            return status;
        }

        public String getCardType() {
            return cardType;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getLicenceIssuingAuthority() {
            return licenceIssuingAuthority;
        }

        public String getIdExpiryDate() {
            return idExpiryDate;
        }

        public int getGender() {
            return gender;
        }

        public String getNation() {
            return nation;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddress() {
            return address;
        }

        public String getApproachTime() {
            return approachTime;
        }

        public String getNowAddress() {
            return nowAddress;
        }

        public String getIcCard() {
            return icCard;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public int getEducationLevel() {
            return educationLevel;
        }

        public int getMaritalStatus() {
            return maritalStatus;
        }

        public int getPoliticalLandscape() {
            return politicalLandscape;
        }

        public String getCertificateUrlArray() {
            return certificateUrlArray;
        }

        public String getContractUrlArray() {
            return contractUrlArray;
        }

        public String getHealthUrlArray() {
            return healthUrlArray;
        }
    }
}
