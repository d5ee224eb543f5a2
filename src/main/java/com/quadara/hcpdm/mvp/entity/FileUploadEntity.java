package com.quadara.hcpdm.mvp.entity;

/**
 * The file server's answer to the last chunk of an upload: success and the stored file.
 */
public class FileUploadEntity extends BaseEntity {

    private FileBean item;

    public FileBean getItem() {
        return item;
    }

    /**
     * A file stored on the file server (also used by FileUploadStatus).
     */
    public static class FileBean {
        private String id;
        private String name;
        private String url;
        private int size;
        private String hash;
        private String type;
        private String path;
        private String createdUserName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getSize() {
            return size;
        }

        public String getHash() {
            return hash;
        }

        public String getType() {
            return type;
        }

        public String getPath() {
            return path;
        }

        public String getCreatedUserName() {
            return createdUserName;
        }
    }
}
