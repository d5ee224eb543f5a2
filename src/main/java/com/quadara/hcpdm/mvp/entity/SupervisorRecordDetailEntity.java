/*
 * Holds one parsed supervision record. It covers the ids and names of the record, duty and
 * construction-technology users, the section, record time, weather codes, attendance, content
 * fields, three operator/content pairs, file number, notification unit and attachments. Only
 * getters exist; every value comes from parsing, and nothing is computed or checked here.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A supervision log entry. Which contentN fields are filled depends on type.
 */
public class SupervisorRecordDetailEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        /**
         * type and status are int codes that read 0 when absent. A missing type therefore looks
         * the same as a real type 0 when a reader picks which content fields to show.
         */
        private int type;
        private int status;
        private String projectSectionName;
        /**
         * Each person appears as a separate id and name (record, duty, construction technology).
         * Both are parsed independently, and this class does not check that they belong together.
         */
        private String recordUserId;
        private String recordUserName;
        private String dutyUserId;
        private String dutyUserName;
        private String recordTime;
        /**
         * amWeather and pmWeather are int codes, 0 when absent. temperature and attendanceNumber
         * stay text, so any numeric use needs parsing and can fail on non-numeric input.
         */
        private int amWeather;
        private int pmWeather;
        private String temperature;
        private String attendanceNumber;
        /**
         * Each contentN getter returns its own String; no field falls back to another when it is
         * null.
         */
        private String content1;
        private String content2;
        private String content3;
        private String content4;
        private String content6;
        private String content7;
        private String content8;
        private String content9;
        private String otherContent;
        /**
         * The three operator/content pairs are flat, numbered fields rather than a list, so a
         * fourth pair would need new fields and getters.
         */
        private String operationUserName1;
        private String constructionContent1;
        private String operationUserName2;
        private String constructionContent2;
        private String operationUserName3;
        private String constructionContent3;
        private String fileNumber;
        private String notificationUnit;
        private String constructionTechnologyUserId;
        private String constructionTechnologyUserName;
        /**
         * attachmentList holds FileUploadBean elements and is null, not empty, when the JSON omits
         * it.
         */
        private List<FileUploadBean> attachmentList;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getProjectSectionName() {
            return projectSectionName;
        }

        public String getRecordUserId() {
            return recordUserId;
        }

        public String getRecordUserName() {
            return recordUserName;
        }

        public String getDutyUserId() {
            return dutyUserId;
        }

        public String getDutyUserName() {
            return dutyUserName;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public int getAmWeather() {
            return amWeather;
        }

        public int getPmWeather() {
            return pmWeather;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getAttendanceNumber() {
            return attendanceNumber;
        }

        public String getContent1() {
            return content1;
        }

        public String getContent2() {
            return content2;
        }

        public String getContent3() {
            return content3;
        }

        public String getContent4() {
            return content4;
        }

        public String getContent6() {
            return content6;
        }

        public String getContent7() {
            return content7;
        }

        public String getContent8() {
            return content8;
        }

        public String getContent9() {
            return content9;
        }

        public String getOtherContent() {
            return otherContent;
        }

        public String getOperationUserName1() {
            return operationUserName1;
        }

        public String getConstructionContent1() {
            return constructionContent1;
        }

        public String getOperationUserName2() {
            return operationUserName2;
        }

        public String getConstructionContent2() {
            return constructionContent2;
        }

        public String getOperationUserName3() {
            return operationUserName3;
        }

        public String getConstructionContent3() {
            return constructionContent3;
        }

        public String getFileNumber() {
            return fileNumber;
        }

        public String getNotificationUnit() {
            return notificationUnit;
        }

        public String getConstructionTechnologyUserId() {
            return constructionTechnologyUserId;
        }

        public String getConstructionTechnologyUserName() {
            return constructionTechnologyUserName;
        }

        public List<FileUploadBean> getAttachmentList() {
            return attachmentList;
        }
    }
}
