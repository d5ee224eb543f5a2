/*
 * Wraps the profile answer in two levels, result and then user, each reached through its own
 * getter. The user level carries name, avatar, phone, email, position id and a numeric gender.
 * There are no setters, so edited values cannot be written back through this class.
 */
package com.quadara.hcpdm.mvp.entity;

/**
 * The signed-in user's profile for editing.
 */
public class UserInfoEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Null when the answer has no user. Check getResult() and then getUser() before reading a
         * field.
         */
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String name;
            private String avatar;
            private String phoneNumber;
            private String emailAddress;
            private String positionId;
            /**
             * Kept as a plain int. The class attaches no meaning to the number.
             */
            private int gender;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getEmailAddress() {
                return emailAddress;
            }

            public String getPositionId() {
                return positionId;
            }

            public int getGender() {
                return gender;
            }
        }
    }
}
