/*
 * Describes one monitoring device's details: result holds its id, project id, number, online flag,
 * cover and play addresses, creation time, an ExtendInfo block of extra attributes and a list of
 * label and value rows. ExtendInfo keeps its id as a String and every other attribute as a plain
 * Object. Every method here only returns or stores a field, so nothing is checked, converted or
 * derived on the way in or out.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class MonitorDetailEntity extends BaseEntity {

    /**
     * id : 1
     * projectId : 111111111
     * number : 0
     * isOnline : true
     * playUrl : /resStaticStorage/视频/1/file.m3u8
     * creationTime : 2022-08-12T17:51:38.98
     * extendInfo : {"id":"","nickName":null,"specification":null,"productionDate":null,"recordDate":null,"maxAlongHeight":null,"maxStickingHeight":null,"ownerCompanyName":null,"ownerCompanyCard":null,"madeInCompanyName":null,"madeInCompanyCard":null}
     * infoList : [{"label":"最大爬升高度(m)","value":"xx爬xx","type":null}]
     */

    private Result result;

    /**
     * Returns null until set, and each object field inside Result can be null as well, so deep
     * reads need a check at every level.
     */
    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private String id;
        private String projectId;
        /**
         * An int, so it reads 0 when never set, which cannot be told apart from a real value of 0.
         */
        private int number;
        /**
         * Its accessors are isIsOnline and setIsOnline, not isOnline or setOnline, so callers must
         * use those names.
         */
        private boolean isOnline;
        private String coverUrl;
        /**
         * Stored exactly as given; nothing here joins a relative path onto a base address, so
         * callers must do that before using it.
         */
        private String playUrl;
        /**
         * Returned unformatted by its getter, unlike InspectionTableEntity.Result, which rewrites
         * its creation time on read.
         */
        private String creationTime;
        private ExtendInfo extendInfo;
        private List<LabelValueEntity> infoList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * Returns false when the flag was never set.
         */
        public boolean isIsOnline() {
            return isOnline;
        }

        public void setIsOnline(boolean isOnline) {
            this.isOnline = isOnline;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public ExtendInfo getExtendInfo() {
            return extendInfo;
        }

        public void setExtendInfo(ExtendInfo extendInfo) {
            this.extendInfo = extendInfo;
        }

        /**
         * Returns the list object itself, so changes made through it alter this entity; null until
         * set.
         */
        public List<LabelValueEntity> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<LabelValueEntity> infoList) {
            this.infoList = infoList;
        }

    }

    /**
     * Extra attributes of the device. Apart from id, every field is typed Object, so whatever
     * value was stored comes back untouched and a caller must check its type before casting it.
     */
    public static class ExtendInfo {
        /**
         * id :
         * nickName : null
         * specification : null
         * productionDate : null
         * recordDate : null
         * maxAlongHeight : null
         * maxStickingHeight : null
         * ownerCompanyName : null
         * ownerCompanyCard : null
         * madeInCompanyName : null
         * madeInCompanyCard : null
         */

        private String id;
        private Object nickName;
        private Object specification;
        private Object productionDate;
        private Object recordDate;
        private Object maxAlongHeight;
        private Object maxStickingHeight;
        private Object ownerCompanyName;
        private Object ownerCompanyCard;
        private Object madeInCompanyName;
        private Object madeInCompanyCard;

        /**
         * Each Object getter below returns the stored value as is, which may be null, a String, a
         * number or any other type put there.
         */
        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public Object getSpecification() {
            return specification;
        }

        public void setSpecification(Object specification) {
            this.specification = specification;
        }

        public Object getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(Object productionDate) {
            this.productionDate = productionDate;
        }

        public Object getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(Object recordDate) {
            this.recordDate = recordDate;
        }

        public Object getMaxAlongHeight() {
            return maxAlongHeight;
        }

        public void setMaxAlongHeight(Object maxAlongHeight) {
            this.maxAlongHeight = maxAlongHeight;
        }

        public Object getMaxStickingHeight() {
            return maxStickingHeight;
        }

        public void setMaxStickingHeight(Object maxStickingHeight) {
            this.maxStickingHeight = maxStickingHeight;
        }

        public Object getOwnerCompanyName() {
            return ownerCompanyName;
        }

        public void setOwnerCompanyName(Object ownerCompanyName) {
            this.ownerCompanyName = ownerCompanyName;
        }

        public Object getOwnerCompanyCard() {
            return ownerCompanyCard;
        }

        public void setOwnerCompanyCard(Object ownerCompanyCard) {
            this.ownerCompanyCard = ownerCompanyCard;
        }

        public Object getMadeInCompanyName() {
            return madeInCompanyName;
        }

        public void setMadeInCompanyName(Object madeInCompanyName) {
            this.madeInCompanyName = madeInCompanyName;
        }

        public Object getMadeInCompanyCard() {
            return madeInCompanyCard;
        }

        public void setMadeInCompanyCard(Object madeInCompanyCard) {
            this.madeInCompanyCard = madeInCompanyCard;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}
