/*
 * Every field is a String, int or boolean, so default Java serialization handles the whole object
 * without custom code. Some fields only go one way: fileId, tableTemplateId and
 * projectUnitNodeTaskId have setters but no getters, so they are set on the client and leave only
 * when the object is serialized. hash, recordId and recordStatus have getters only, so they are
 * filled only by parsing.
 */
package com.quadara.hcpdm.mvp.entity;

import java.io.Serializable;

/**
 * A file attached to a task, check or meeting: sent to and read from the server, and handed
 * between screens as an Intent extra (hence Serializable). path, add and check are local state.
 */
public class Attachment implements Serializable {

    /**
     * id and fileId are separate fields; only id can be read back through this class.
     */
    private String id;
    private String fileId;
    private String name;
    private String url;
    /**
     * size is kept as text, not a number, so no arithmetic is done on it here.
     */
    private String size;
    private String hash;
    private int status;
    private String tableId;
    private String tableTemplateId;
    private String recordId;
    private int recordStatus;
    private String documentParentId;
    private String projectUnitNodeTaskId;
    /**
     * path, add and check are written along with the other fields when the object is serialized,
     * so a copy passed between screens keeps them. add and check start false.
     */
    private String path;
    private boolean add;
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getHash() {
        return hash;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTableTemplateId(String tableTemplateId) {
        this.tableTemplateId = tableTemplateId;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public String getDocumentParentId() {
        return documentParentId;
    }

    public void setDocumentParentId(String documentParentId) {
        this.documentParentId = documentParentId;
    }

    public void setProjectUnitNodeTaskId(String projectUnitNodeTaskId) {
        this.projectUnitNodeTaskId = projectUnitNodeTaskId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
