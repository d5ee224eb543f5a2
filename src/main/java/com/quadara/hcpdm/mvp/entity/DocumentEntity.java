/*
 * Most fields have a setter, so a document can be built or edited before it is sent, while url has
 * only a getter and comes only from parsing. QDtableTemplateId, type and primaryId are write-only
 * here: they are set on the client and leave only in the serialized body. status is an int and
 * defaults to 0 when never set.
 */
package com.quadara.hcpdm.mvp.entity;

/**
 * One document (filled-in table) of a worksheet: read from the template lists and sent back in a
 * task's document array.
 */
public class DocumentEntity {

    private String name;
    private String tableId;
    private String tableTemplateId;
    /**
     * The capitalised field name is kept as is; with default naming, Gson maps a field to a JSON
     * key of exactly the same spelling.
     */
    private String QDtableTemplateId;
    /**
     * type is a string and is separate from treeNodeType; only treeNodeType can be read back here.
     */
    private String type;
    private String treeNodeType;
    private String primaryId;
    private int status;
    private String fileId;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getTableTemplateId() {
        return tableTemplateId;
    }

    public void setTableTemplateId(String tableTemplateId) {
        this.tableTemplateId = tableTemplateId;
    }

    public void setQDtableTemplateId(String QDtableTemplateId) {
        this.QDtableTemplateId = QDtableTemplateId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTreeNodeType() {
        return treeNodeType;
    }

    public void setTreeNodeType(String treeNodeType) {
        this.treeNodeType = treeNodeType;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getUrl() {
        return url;
    }
}
