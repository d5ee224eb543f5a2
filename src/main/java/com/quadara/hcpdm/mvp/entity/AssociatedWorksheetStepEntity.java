/*
 * Wraps a list of results whose element type is InspectionTableEntity.Result, not the nested
 * Result declared here, so getResult and setResult never hold this class's own Result. The nested
 * Result is a separate holder for inspection-table fields: ids, names, numbers, type codes, extra
 * data text and an attachment count, all as strings, plus a check flag. Each field has a plain
 * getter and setter with no conversion.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class AssociatedWorksheetStepEntity {
    /**
     * The list holds InspectionTableEntity.Result objects, so changing the nested Result below
     * does not change what this list carries.
     */
    private List<InspectionTableEntity.Result> result;

    public List<InspectionTableEntity.Result> getResult() {
        return result;
    }

    public void setResult(List<InspectionTableEntity.Result> result) {
        this.result = result;
    }

    /**
     * Static nested class that can be created without an outer instance; none of its accessors
     * validate or convert values.
     */
    public static class Result {

        // 检测表id
        private String id;

        // 检测表名称
        private String tableName;
        // 检测表编号
        private String tableNumber;
        /**
         * excelDataId, extendDataId and originalTableId are more id strings kept alongside id; the
         * class does not link them to one another.
         */
        private String excelDataId;
        private String extendDataId;
        private String originalTableId;
        private String templateTitle;
        private String name;
        private String displayName;
        private String serialNumber;
        /**
         * tableType, tableCategoryType and tableSumaryType are kept as strings, not ints, so any
         * numeric comparison needs parsing by the caller.
         */
        private String tableType;
        private String tableCategoryType;
        private String tableSumaryType;
        /**
         * extendJsonData is kept as raw text, and nothing here parses it.
         */
        private String extendJsonData;
        private String projectEngineeringId;
        private String tableTemplateId;
        private String fileFolderId;
        /**
         * attachmentCount is a string, so an unset value reads back as null rather than 0, and
         * arithmetic needs parsing first.
         */
        private String attachmentCount;

        // 非创建状态自加字段
        private boolean check;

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

        /**
         * name, tableName and displayName are three independent strings, and setting one does not
         * fill the others.
         */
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

        /**
         * check starts false and is a plain flag; its getter uses the is prefix, as for any
         * boolean property.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
