/*
 * Carries a list of quality inspection table records in result, each a Serializable Result holding
 * ids, names, numbers, type strings, template and folder ids, an attachment count and a boolean
 * check flag. Every Result field is a String except check, and every accessor but getCreationTime
 * just returns or stores its field. getCreationTime reformats the stored time in place, so what a
 * later reader or serializer sees depends on whether that getter has already run.
 */
package com.quadara.hcpdm.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 质量检验结果
 */
public class InspectionTableEntity extends BaseEntity {
    /**
     * Null until set, so callers must handle both null and an empty list.
     */
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    /**
     * Implements Serializable, so Java serialization writes creationTime in whatever form it holds
     * at that moment, raw or already reformatted by the getter.
     */
    public static class Result implements Serializable {
        private String id;
        private String creationTime;
        private String creator;
        private String excelDataId;
        private String extendDataId;
        private String originalTableId;
        private String name;
        private String tableName;
        private String displayName;
        private String tableNumber;
        private String serialNumber;
        private String tableType;
        private String tableCategoryType;
        private String tableSumaryType;
        /**
         * Held as raw text; nothing in this class parses it.
         */
        private String extendJsonData;
        private String projectEngineeringId;
        private String tableTemplateId;
        private String fileFolderId;
        private String templateTitle;
        /**
         * Kept as text, not a number, so any counting or comparison has to parse it first.
         */
        private String attachmentCount;
        /**
         * Starts false and is changed by no other member of this class.
         */
        private boolean check;

        // Turns an ISO time such as "2022-08-04T15:17:04" into "2022-08-04 15:17"
        public String getCreationTime() {
            // A null creationTime is returned as is. When it holds "T" but is shorter than 16
            // characters, it is kept whole after the replace.
            if(creationTime != null && creationTime.contains("T")){
                // Writes back to the field: after the first call the T is gone, so later calls
                // skip this branch and return the stored value unchanged. Every T in the string is
                // replaced, not only the first.
                creationTime = creationTime.replace("T", " ");
                // Keeps the first 16 characters, the date, a space, hours and minutes, and
                // Math.min avoids an exception on shorter input. A time that already has a space,
                // such as 2022-08-04 15:17:04, contains no T and is returned with its seconds, all
                // 19 characters.
                creationTime = creationTime.substring(0, Math.min(16, creationTime.length()));
            }
            return creationTime;
        }

        /**
         * Stores the raw value; the next getCreationTime call rewrites it, so a new ISO time set
         * here is reformatted again on its first read.
         */
        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getExcelDataId() {
            return excelDataId;
        }

        public void setExcelDataId(String excelDataId) {
            this.excelDataId = excelDataId;
        }

        public String getExtendDataId() {
            return extendDataId;
        }

        public void setExtendDataId(String extendDataId) {
            this.extendDataId = extendDataId;
        }

        public String getOriginalTableId() {
            return originalTableId;
        }

        public void setOriginalTableId(String originalTableId) {
            this.originalTableId = originalTableId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getTableNumber() {
            return tableNumber;
        }

        public void setTableNumber(String tableNumber) {
            this.tableNumber = tableNumber;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getTableType() {
            return tableType;
        }

        public void setTableType(String tableType) {
            this.tableType = tableType;
        }

        public String getTableCategoryType() {
            return tableCategoryType;
        }

        public void setTableCategoryType(String tableCategoryType) {
            this.tableCategoryType = tableCategoryType;
        }

        public String getTableSumaryType() {
            return tableSumaryType;
        }

        public void setTableSumaryType(String tableSumaryType) {
            this.tableSumaryType = tableSumaryType;
        }

        public String getExtendJsonData() {
            return extendJsonData;
        }

        public void setExtendJsonData(String extendJsonData) {
            this.extendJsonData = extendJsonData;
        }

        public String getProjectEngineeringId() {
            return projectEngineeringId;
        }

        public void setProjectEngineeringId(String projectEngineeringId) {
            this.projectEngineeringId = projectEngineeringId;
        }

        public String getTableTemplateId() {
            return tableTemplateId;
        }

        public void setTableTemplateId(String tableTemplateId) {
            this.tableTemplateId = tableTemplateId;
        }

        public String getFileFolderId() {
            return fileFolderId;
        }

        public void setFileFolderId(String fileFolderId) {
            this.fileFolderId = fileFolderId;
        }

        public String getTemplateTitle() {
            return templateTitle;
        }

        public void setTemplateTitle(String templateTitle) {
            this.templateTitle = templateTitle;
        }

        public String getAttachmentCount() {
            return attachmentCount;
        }

        public void setAttachmentCount(String attachmentCount) {
            this.attachmentCount = attachmentCount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
