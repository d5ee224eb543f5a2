/*
 * Holds the login answer: the access token plus the ids of the user, the current project, its
 * name, the organization type and the enterprise. All of them are read-only strings inside
 * ResultBean.
 */
package com.quadara.hcpdm.mvp.entity;

public class LoginEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The credential returned by login, kept as given; this answer carries no expiry data
         * alongside it.
         */
        private String accessToken;
        private String userId;
        private String primaryId;
        private String projectId;
        private String projectName;
        private String organizationTypeId;
        private String enterpriseId;

        public String getAccessToken() {
            return accessToken;
        }

        public String getUserId() {
            return userId;
        }

        public String getPrimaryId() {
            return primaryId;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getOrganizationTypeId() {
            return organizationTypeId;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }
    }
}
