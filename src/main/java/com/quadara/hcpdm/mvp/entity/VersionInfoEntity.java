/*
 * Reads the latest-version answer through getResult(), which returns null when the answer carried
 * no result. No comparison with the installed version happens here.
 */
package com.quadara.hcpdm.mvp.entity;

/**
 * The latest app version: version name, download url, status and release notes (content).
 */
public class VersionInfoEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String version;
        private String url;
        private int status;
        private String content;

        public String getVersion() {
            return version;
        }

        /**
         * Returned as given. Nothing here checks that it is a valid address before use.
         */
        public String getUrl() {
            return url;
        }

        public int getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }
    }
}
