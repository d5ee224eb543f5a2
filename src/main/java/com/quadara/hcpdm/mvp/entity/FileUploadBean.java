package com.quadara.hcpdm.mvp.entity;

/**
 * A picture/file slot: either a bare url or local path (one-argument form, also the "add" tile),
 * or the file the upload server returned. size is kept as text, as Attachment carries it on.
 */
public class FileUploadBean {

    private String id;
    private String fileId;
    private String name;
    private String url;
    private String size;
    private int fileIndex;
    private String hash;
    private String type;
    private String path;
    private String createdUserName;

    public FileUploadBean(String url) {
        this.url = url;
    }

    public FileUploadBean(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public FileUploadBean(String id, String name, String url, int size, int fileIndex, String hash,
                          String type, String path, String createdUserName) {
        this(id, name, url);
        this.size = String.valueOf(size);
        this.fileIndex = fileIndex;
        this.hash = hash;
        this.type = type;
        this.path = path;
        this.createdUserName = createdUserName;
    }

    public String getId() {
        return id;
    }

    public String getFileId() {
        return fileId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }

    public int getFileIndex() {
        return fileIndex;
    }
}
