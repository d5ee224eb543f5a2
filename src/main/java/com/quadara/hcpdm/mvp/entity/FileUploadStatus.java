package com.quadara.hcpdm.mvp.entity;

/**
 * Whether the file server already holds a file (by hash): item.status 2 means it does, and
 * item.file is then the stored file.
 */
public class FileUploadStatus extends BaseEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {
        private int status;
        private FileUploadEntity.FileBean file;

        public int getStatus() {
            return status;
        }

        public FileUploadEntity.FileBean getFile() {
            return file;
        }
    }
}
