/*
 * Parses the tenant's server settings: a tenant id, root addresses for the main, file and identity
 * servers, and a separate apiPath, all as plain text.
 */
package com.quadara.hcpdm.mvp.entity;

/**
 * The tenant's server addresses, stored in preferences after login.
 */
public class ServerEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String tenantId;
        private String serverRootAddress;
        private String fileServerRootAddress;
        private String identityRootAddress;
        /**
         * apiPath is kept apart from the root addresses, and nothing here joins them into a full
         * URL.
         */
        private String apiPath;

        public String getTenantId() {
            return tenantId;
        }

        public String getServerRootAddress() {
            return serverRootAddress;
        }

        public String getFileServerRootAddress() {
            return fileServerRootAddress;
        }

        public String getIdentityRootAddress() {
            return identityRootAddress;
        }

        public String getApiPath() {
            return apiPath;
        }
    }
}
