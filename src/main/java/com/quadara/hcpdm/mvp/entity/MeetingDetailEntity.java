/*
 * Maps one meeting's detail answer into three parts: the meeting itself, its summary and the list
 * of attending users. The meeting carries its own attachments and an audit list whose nodes each
 * hold users. The summary has a separate attachment list, so Attachment and UserBody appear in
 * more than one place. Every class here is read-only through getters, so the tree is not changed
 * after it is built.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class MeetingDetailEntity extends BaseEntity {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private MeetingDTO meeting;
        private MeetingSummaryDTO meetingSummary;
        /**
         * Attendees of the meeting, distinct from the users listed per audit node in auditList.
         */
        private List<UserBody> meetingUserList;

        public MeetingDTO getMeeting() {
            return meeting;
        }

        public MeetingSummaryDTO getMeetingSummary() {
            return meetingSummary;
        }

        public List<UserBody> getMeetingUserList() {
            return meetingUserList;
        }

        public static class MeetingDTO {
            private String name;
            private String subject;
            // 1 supervision meeting, otherwise other meeting
            private int type;
            private int status;
            /**
             * fromTime and toTime are text as sent; nothing here parses them or checks that the
             * start comes before the end.
             */
            private String fromTime;
            private String toTime;
            private String address;
            private String host;
            private String anchorman;
            private String creatorUserId;
            private List<Attachment> attachments;
            /**
             * A reader tells the audit nodes apart by type. For example, keeping the entries whose
             * type is 2 and joining their nodeUserList entries gives all the signers.
             */
            private List<AuditListDTO> auditList;

            public String getName() {
                return name;
            }

            public String getSubject() {
                return subject;
            }

            public int getType() {
                return type;
            }

            public int getStatus() {
                return status;
            }

            public String getFromTime() {
                return fromTime;
            }

            public String getToTime() {
                return toTime;
            }

            public String getAddress() {
                return address;
            }

            public String getHost() {
                return host;
            }

            public String getAnchorman() {
                return anchorman;
            }

            public String getCreatorUserId() {
                return creatorUserId;
            }

            public List<Attachment> getAttachments() {
                return attachments;
            }

            public List<AuditListDTO> getAuditList() {
                return auditList;
            }

            /**
             * An audit node of the meeting: type 1 reviewers, type 2 signers.
             */
            public static class AuditListDTO {
                private int type;
                private List<UserBody> nodeUserList;

                public int getType() {
                    return type;
                }

                public List<UserBody> getNodeUserList() {
                    return nodeUserList;
                }
            }
        }

        /**
         * The recorded outcome of the meeting. description and attachments may each be null if not
         * filled.
         */
        public static class MeetingSummaryDTO {
            private String description;
            private List<Attachment> attachments;

            public String getDescription() {
                return description;
            }

            public List<Attachment> getAttachments() {
                return attachments;
            }
        }
    }
}
