/*
 * Holds a parsed check detail in a single ResultDTO: the check's number, title, result text, int
 * codes, dates, property names and attachments, plus three user lists that share the UsersDTO
 * shape and the history list checkAndFeedbacksList. Readers start from getResult(). Every field is
 * filled only by parsing, and nothing is derived here.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A safety/quality check with its people and rectification history.
 */
public class QueryCheckDetailEntity extends BaseEntity {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String displayNumber;
        private String title;
        /**
         * This is a String also named result, inside ResultDTO. So entity.getResult() returns the
         * ResultDTO, and entity.getResult().getResult() returns this check's result text.
         */
        private String result;
        /**
         * status, type and level are int codes. Each reads 0 when the JSON omits it, which is the
         * same as a real code 0.
         */
        private int status;
        private int type;
        private int level;
        private String creationTime;
        private String creatorUserId;
        /**
         * correctDate, like creationTime, is kept as text; no date parsing happens here.
         */
        private String correctDate;
        private String correctContent;
        private List<String> securityChecksPropertyNames;
        /**
         * Top-level attachments are Attachment objects, while each history entry's attachments are
         * plain URL strings, so the two lists are not interchangeable.
         */
        private List<Attachment> attachments;
        /**
         * checkUsers, notifyUsers and ccUsers all use UsersDTO, which keeps both userId and
         * userName.
         */
        private List<UsersDTO> checkUsers;
        private List<UsersDTO> notifyUsers;
        private List<UsersDTO> ccUsers;
        /**
         * History entries keep the order of the JSON array; this class neither sorts them nor
         * filters them by type.
         */
        private List<CheckAndFeedbacksListDTO> checkAndFeedbacksList;

        public String getDisplayNumber() {
            return displayNumber;
        }

        public String getTitle() {
            return title;
        }

        public String getResult() {
            return result;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getLevel() {
            return level;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public String getCreatorUserId() {
            return creatorUserId;
        }

        public String getCorrectDate() {
            return correctDate;
        }

        public String getCorrectContent() {
            return correctContent;
        }

        public List<String> getSecurityChecksPropertyNames() {
            return securityChecksPropertyNames;
        }

        public List<Attachment> getAttachments() {
            return attachments;
        }

        public List<UsersDTO> getCheckUsers() {
            return checkUsers;
        }

        public List<UsersDTO> getNotifyUsers() {
            return notifyUsers;
        }

        public List<UsersDTO> getCcUsers() {
            return ccUsers;
        }

        public List<CheckAndFeedbacksListDTO> getCheckAndFeedbacksList() {
            return checkAndFeedbacksList;
        }

        public static class UsersDTO {
            private String userId;
            private String userName;

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }
        }

        /**
         * One rectification (type 1) or re-check (type 2) entry; attachments are file URLs.
         */
        public static class CheckAndFeedbacksListDTO {
            /**
             * The type and status of an entry are separate from ResultDTO's type and status and
             * use their own codes, so one must not be read in place of the other.
             */
            private int type;
            private int status;
            private String content;
            private String creationTime;
            private String creatorUserName;
            private List<String> attachments;

            public int getType() {
                return type;
            }

            public int getStatus() {
                return status;
            }

            public String getContent() {
                return content;
            }

            public String getCreationTime() {
                return creationTime;
            }

            public String getCreatorUserName() {
                return creatorUserName;
            }

            public List<String> getAttachments() {
                return attachments;
            }
        }
    }
}
