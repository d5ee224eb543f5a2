/*
 * Models the detail answer of one approval. The BaseEntity envelope wraps a single ResultBean,
 * which carries the approval's own fields plus three lists: its documents, its nodes with the
 * users on each, and the users copied on it. Only the documents can leave the process as
 * Parcelables. The nodes are mutable so the client can build or mark them, and the copy list keeps
 * only names. Any of these lists stays null when the answer leaves it out.
 */
package com.quadara.hcpdm.mvp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ApprovalDetailEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Read-only from outside: every field has a getter and none a setter, so its values come only
     * from deserialization.
     */
    public static class ResultBean {
        private String id;
        private String parentId;
        private String name;
        private String description;
        private int status;
        private List<DocumentArrayBean> documentArray;
        private List<NodeListBean> nodeList;
        private List<CcUserListBean> ccUserList;

        public String getId() {
            return id;
        }

        public String getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getStatus() {
            return status;
        }

        public List<DocumentArrayBean> getDocumentArray() {
            return documentArray;
        }

        public List<NodeListBean> getNodeList() {
            return nodeList;
        }

        public List<CcUserListBean> getCcUserList() {
            return ccUserList;
        }

        /**
         * Keeps only userName from each copied user; any other fields in the JSON are dropped when
         * it is parsed.
         */
        public static class CcUserListBean {
            private String userName;

            public String getUserName() {
                return userName;
            }
        }

        /**
         * Parcelable: the list is handed to SignaturePdfActivity as a parcelable array list extra.
         */
        public static class DocumentArrayBean implements Parcelable {
            private String name;
            private String tableId;
            private String tableTemplateId;
            private String url;

            /**
             * Reads the four strings in exactly the order writeToParcel writes them. Parcel values
             * are positional, so reordering one side without the other would swap fields, for
             * example putting the url into tableTemplateId.
             */
            protected DocumentArrayBean(Parcel in) {
                name = in.readString();
                tableId = in.readString();
                tableTemplateId = in.readString();
                url = in.readString();
            }

            /**
             * Lets the platform rebuild single items and arrays when the list extra is unpacked;
             * Parcelable lookup needs it to stay public, static, final and named CREATOR.
             */
            public static final Creator<DocumentArrayBean> CREATOR = new Creator<DocumentArrayBean>() {
                @Override
                public DocumentArrayBean createFromParcel(Parcel in) {
                    return new DocumentArrayBean(in);
                }

                @Override
                public DocumentArrayBean[] newArray(int size) {
                    return new DocumentArrayBean[size];
                }
            };

            /**
             * Nothing special such as a file descriptor is written, so this returns 0.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * writeString accepts null and readString returns it, so a missing url or table id
             * survives the round trip as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(tableId);
                dest.writeString(tableTemplateId);
                dest.writeString(url);
            }

            public String getName() {
                return name;
            }

            public String getTableId() {
                return tableId;
            }

            public String getTableTemplateId() {
                return tableTemplateId;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * Unlike the other nested beans it has setters for most fields, so nodes can be built or
         * edited on the client. id, primaryId and sort have setters only, so this class never
         * reads them back.
         */
        public static class NodeListBean {
            private String id;
            private String primaryId;
            private String name;
            private int type;
            private int sort;
            private int status;
            private List<NodeUserListBean> nodeUserList;
            // UI state of the node list, not sent by the server
            private boolean first;
            /**
             * Both flags stay false after parsing and change only through their setters.
             */
            private boolean extend;

            public void setId(String id) {
                this.id = id;
            }

            public void setPrimaryId(String primaryId) {
                this.primaryId = primaryId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public List<NodeUserListBean> getNodeUserList() {
                return nodeUserList;
            }

            public void setNodeUserList(List<NodeUserListBean> nodeUserList) {
                this.nodeUserList = nodeUserList;
            }

            public boolean isFirst() {
                return first;
            }

            public void setFirst(boolean first) {
                this.first = first;
            }

            public boolean isExtend() {
                return extend;
            }

            public void setExtend(boolean extend) {
                this.extend = extend;
            }

            /**
             * One user's entry on a node, read-only. Besides the user's own status, description
             * and auditTime, it carries a parallel childId, childStatus and childTime. The times
             * arrive as strings and are returned unparsed.
             */
            public static class NodeUserListBean {
                private String userId;
                private String userName;
                private String nodeId;
                private int status;
                private String description;
                private String auditTime;
                private String childId;
                private int childStatus;
                private String childTime;

                public String getUserId() {
                    return userId;
                }

                public String getUserName() {
                    return userName;
                }

                public String getNodeId() {
                    return nodeId;
                }

                public int getStatus() {
                    return status;
                }

                public String getDescription() {
                    return description;
                }

                public String getAuditTime() {
                    return auditTime;
                }

                public String getChildId() {
                    return childId;
                }

                public int getChildStatus() {
                    return childStatus;
                }

                public String getChildTime() {
                    return childTime;
                }
            }
        }
    }
}
