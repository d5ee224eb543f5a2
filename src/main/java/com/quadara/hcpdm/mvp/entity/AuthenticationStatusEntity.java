/*
 * Extends BaseEntity with one result object that holds two boolean statuses and an int
 * authentication status, each behind a plain getter and setter.
 */
package com.quadara.hcpdm.mvp.entity;

public class AuthenticationStatusEntity extends BaseEntity {

    /**
     * result : {"contactStatus":false,"faceStatus":false,"authenticationStatus":0}
     */

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class; getResult returns null until setResult is called, so callers must check
     * before reading the statuses.
     */
    public static class ResultBean {
        /**
         * contactStatus : false
         * faceStatus : false
         * authenticationStatus : 0
         */

        private boolean contactStatus;
        private boolean faceStatus;
        /**
         * authenticationStatus is an int code that is not interpreted here; it starts at 0, just
         * as the booleans start false.
         */
        private int authenticationStatus;

        public boolean isContactStatus() {
            return contactStatus;
        }

        public void setContactStatus(boolean contactStatus) {
            this.contactStatus = contactStatus;
        }

        public boolean isFaceStatus() {
            return faceStatus;
        }

        public void setFaceStatus(boolean faceStatus) {
            this.faceStatus = faceStatus;
        }

        public int getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(int authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }
    }
}
