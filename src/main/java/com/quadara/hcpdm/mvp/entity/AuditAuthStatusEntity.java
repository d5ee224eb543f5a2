package com.quadara.hcpdm.mvp.entity;

import com.google.gson.annotations.SerializedName;

public class AuditAuthStatusEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * status : true when the current user may audit the record
         */
        private boolean status;
        private String nodeId;
        // "message" in the JSON, renamed so it does not clash with BaseEntity.getMessage
        @SerializedName("message")
        private String messageX;

        public boolean isStatus() {
            return status;
        }

        public String getNodeId() {
            return nodeId;
        }

        public String getMessageX() {
            return messageX;
        }
    }
}
