/*
 * Holds a parsed notice answer: one ResultBean with the notice's text, int codes and record time,
 * its attachment URLs, three user lists that share one shape, and an ordered list of audit nodes,
 * each listing the users who act at that node. Nothing here computes anything; readers go from
 * getResult() down to nodes and then to nodeUserList. Fields have no setters, so their values come
 * only from parsing.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A notice or report with its receivers and audit nodes.
 */
public class NoticeDetailEntity extends BaseEntity {

    /**
     * Null when the answer has no result object, so callers must check getResult() before reading
     * any field.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * The int fields majorType, emergencyType and status read 0 when the JSON omits them, so a 0
     * cannot be told apart from a missing value. String and List fields stay null rather than
     * empty.
     */
    public static class ResultBean {
        private String name;
        private int majorType;
        private int emergencyType;
        /**
         * content1, content2 and content3 are three separate texts, and nothing in this class
         * joins them.
         */
        private String content1;
        private String content2;
        private String content3;
        private String recordTime;
        private String creatorUserId;
        private int status;
        private String notifyOrganizationUnitName;
        /**
         * This is one String, not a list. Any splitting into ids happens outside this class, and
         * the value is not derived from notifyUsers.
         */
        private String notifyUserIds;
        private List<AttachmentsBean> attachments;
        /**
         * notifyUsers, auditUsers and ccUsers all use NotifyUsersBean, which keeps only userName,
         * so no user id can be read from these three lists.
         */
        private List<NotifyUsersBean> notifyUsers;
        private List<NotifyUsersBean> auditUsers;
        private List<NotifyUsersBean> ccUsers;
        /**
         * Nodes keep the order of the JSON array; each node carries its own sort value, but
         * nothing here reorders the list by it.
         */
        private List<NodesBean> nodes;

        public String getName() {
            return name;
        }

        public int getMajorType() {
            return majorType;
        }

        public int getEmergencyType() {
            return emergencyType;
        }

        public String getContent1() {
            return content1;
        }

        public String getContent2() {
            return content2;
        }

        public String getContent3() {
            return content3;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public String getCreatorUserId() {
            return creatorUserId;
        }

        public int getStatus() {
            return status;
        }

        public String getNotifyOrganizationUnitName() {
            return notifyOrganizationUnitName;
        }

        public String getNotifyUserIds() {
            return notifyUserIds;
        }

        public List<AttachmentsBean> getAttachments() {
            return attachments;
        }

        public List<NotifyUsersBean> getNotifyUsers() {
            return notifyUsers;
        }

        public List<NotifyUsersBean> getAuditUsers() {
            return auditUsers;
        }

        public List<NotifyUsersBean> getCcUsers() {
            return ccUsers;
        }

        public List<NodesBean> getNodes() {
            return nodes;
        }

        /**
         * The same class holds each node user's attachments, so both levels carry only a url.
         */
        public static class AttachmentsBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class NotifyUsersBean {
            private String userName;

            public String getUserName() {
                return userName;
            }
        }

        public static class NodesBean {
            private String name;
            private int sort;
            private List<NodeUserListBean> nodeUserList;

            public String getName() {
                return name;
            }

            public int getSort() {
                return sort;
            }

            public List<NodeUserListBean> getNodeUserList() {
                return nodeUserList;
            }

            /**
             * One user's part at a node. status and auditTime record that user's action and
             * description holds the remark; unlike NotifyUsersBean, it also carries userId.
             */
            public static class NodeUserListBean {
                private String userId;
                private String userName;
                private int status;
                private String auditTime;
                private String description;
                private List<AttachmentsBean> attachments;

                public String getUserId() {
                    return userId;
                }

                public String getUserName() {
                    return userName;
                }

                public int getStatus() {
                    return status;
                }

                public String getAuditTime() {
                    return auditTime;
                }

                public String getDescription() {
                    return description;
                }

                public List<AttachmentsBean> getAttachments() {
                    return attachments;
                }
            }
        }
    }
}
