/*
 * Reads a user's identity verification answer: a ResultBean with ID card fields, a review status,
 * a face check flag and a list of certificates. The fields of ResultBean have getters only.
 * CertificateListBean has a setter for every field, so a certificate can also be built or edited
 * on the device. gender and status are coded ints, with their meanings noted at the fields.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * The user's real-name authentication: ID card data, status and certificates.
 */
public class InfoAuthDetailEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        // 1 male, otherwise female
        private int gender;
        private String nation;
        private String idCard;
        private String birthday;
        private String address;
        /**
         * The authority and the dates (birthday, idExpiryDate) are kept as text exactly as sent;
         * nothing here parses them.
         */
        private String licenceIssuingAuthority;
        private String idExpiryDate;
        private String photoUrl;
        // 2 under review, 3 passed, 4 rejected, other values not started
        private int status;
        /**
         * A flag kept apart from status; this class does not tie the two together.
         */
        private boolean faceStatus;
        /**
         * Null when not filled, so a reader checks it before looping.
         */
        private List<CertificateListBean> certificateList;

        public String getName() {
            return name;
        }

        public int getGender() {
            return gender;
        }

        public String getNation() {
            return nation;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddress() {
            return address;
        }

        public String getLicenceIssuingAuthority() {
            return licenceIssuingAuthority;
        }

        public String getIdExpiryDate() {
            return idExpiryDate;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public int getStatus() {
            return status;
        }

        public boolean isFaceStatus() {
            return faceStatus;
        }

        public List<CertificateListBean> getCertificateList() {
            return certificateList;
        }

        /**
         * A certificate; urls is a comma-separated list of picture urls.
         */
        public static class CertificateListBean {
            private String name;
            private String number;
            private String expiryDate;
            /**
             * type is a coded int whose values are not named here.
             */
            private int type;
            /**
             * Splitting "a.jpg,b.jpg" on commas gives two picture urls. String.split on an empty
             * string gives one empty piece, so readers skip blank parts.
             */
            private String urls;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(String expiryDate) {
                this.expiryDate = expiryDate;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrls() {
                return urls;
            }

            /**
             * Replaces the whole list. To add a picture, a caller joins it onto the existing text
             * with a comma.
             */
            public void setUrls(String urls) {
                this.urls = urls;
            }
        }
    }
}
