/*
 * Extends BaseEntity with a result that holds a list of check items. Items mostly stores values as
 * given: ids and names as strings, codes as ints, and each user group both as one raw array string
 * and as a list of display names. The one accessor that transforms its value is getCreationTime,
 * which runs the stored text through JsonDateHelper.parse on each read.
 */
package com.quadara.hcpdm.mvp.entity;

import com.quadara.hcpdm.common.helper.JsonDateHelper;

import java.util.List;

public class CheckMgrEntity extends BaseEntity {

    /**
     * Null until setResult is called; getResult does not create a default.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Static nested holder with a single items list and no count fields, so the list size is the
     * only count available.
     */
    public static class Result {

        /**
         * items starts null, not empty, so a missing list and an empty list are different states
         * to a caller.
         */
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }
    }

    /**
     * Declared at the outer level rather than inside Result, so it is referred to as
     * CheckMgrEntity.Items.
     */
    public static class Items {

        private String id;
        private String projectId;
        private String name;
        private String title;
        private String content;
        /**
         * This result is a String on the item and is unrelated to the outer result field of type
         * Result, despite the shared name.
         */
        private String result;
        private String checkItemId;
        private String checkItemName;
        /**
         * status and originStatus are separate int codes; setting one leaves the other unchanged.
         */
        private int status;
        private int originStatus;
        /**
         * type, level, checkUnit and checkObject are int codes whose meanings are not defined
         * here; each defaults to 0.
         */
        private int type;
        private int level;
        private int checkUnit;
        /**
         * location is free text with no format rule in this class.
         */
        private String location;
        private int checkObject;
        /**
         * Each user group appears twice, as a UsersArray string kept as raw text and as a matching
         * UserNames list; the class does no parsing between them, so updating one does not update
         * the other.
         */
        private String checkUsersArray;
        private String entrustUsersArray;
        private String ccUsersArray;
        private String securityChecksPropertysArray;
        /**
         * organizationUnitId is an int while the other ids are strings, so it defaults to 0 rather
         * than null when never set.
         */
        private int organizationUnitId;
        private String organizationUnitName;
        private String notifyUsersArray;
        /**
         * The correction date is held twice, as correctDate text and as correctDateUniversalTime,
         * a long; the two setters are independent and nothing keeps them in step.
         */
        private String correctDate;
        private long correctDateUniversalTime;
        /**
         * creationTime is stored raw and only parsed on read; creationUniversalTime beside it is a
         * separate long that the parse does not touch.
         */
        private String creationTime;
        private long creationUniversalTime;
        private String creatorUserId;
        /**
         * price is a float, so values such as 0.1 are held only approximately.
         */
        private float price;
        private String auditUsersArray;
        private String receiveUsersArray;
        /**
         * displayNumber is a string, so leading zeros or mixed characters are kept as given.
         */
        private String displayNumber;
        /**
         * The name lists start null, so callers that iterate them must handle null as well as
         * empty.
         */
        private List<String> checkUserNames;
        private List<String> ccUserNames;
        private List<String> entrustUserNames;
        private List<String> securityChecksPropertyNames;
        private List<String> notifyUserNames;
        /**
         * creatorUserNames is a list even though creatorUserId is a single string; the class does
         * not check that they agree.
         */
        private List<String> creatorUserNames;
        private List<String> auditUserNames;
        private List<String> receiveUserNames;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getCheckItemId() {
            return checkItemId;
        }

        public void setCheckItemId(String checkItemId) {
            this.checkItemId = checkItemId;
        }

        public String getCheckItemName() {
            return checkItemName;
        }

        public void setCheckItemName(String checkItemName) {
            this.checkItemName = checkItemName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOriginStatus() {
            return originStatus;
        }

        public void setOriginStatus(int originStatus) {
            this.originStatus = originStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getCheckUnit() {
            return checkUnit;
        }

        public void setCheckUnit(int checkUnit) {
            this.checkUnit = checkUnit;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public int getCheckObject() {
            return checkObject;
        }

        public void setCheckObject(int checkObject) {
            this.checkObject = checkObject;
        }

        public String getCheckUsersArray() {
            return checkUsersArray;
        }

        public void setCheckUsersArray(String checkUsersArray) {
            this.checkUsersArray = checkUsersArray;
        }

        public String getEntrustUsersArray() {
            return entrustUsersArray;
        }

        public void setEntrustUsersArray(String entrustUsersArray) {
            this.entrustUsersArray = entrustUsersArray;
        }

        /**
         * Returns the stored list itself, so changes made through the returned reference alter
         * this item.
         */
        public List<String> getCheckUserNames() {
            return checkUserNames;
        }

        public void setCheckUserNames(List<String> checkUserNames) {
            this.checkUserNames = checkUserNames;
        }

        public String getCcUsersArray() {
            return ccUsersArray;
        }

        public void setCcUsersArray(String ccUsersArray) {
            this.ccUsersArray = ccUsersArray;
        }

        public List<String> getCcUserNames() {
            return ccUserNames;
        }

        public void setCcUserNames(List<String> ccUserNames) {
            this.ccUserNames = ccUserNames;
        }

        public List<String> getEntrustUserNames() {
            return entrustUserNames;
        }

        public void setEntrustUserNames(List<String> entrustUserNames) {
            this.entrustUserNames = entrustUserNames;
        }

        public String getSecurityChecksPropertysArray() {
            return securityChecksPropertysArray;
        }

        public void setSecurityChecksPropertysArray(String securityChecksPropertysArray) {
            this.securityChecksPropertysArray = securityChecksPropertysArray;
        }

        public List<String> getSecurityChecksPropertyNames() {
            return securityChecksPropertyNames;
        }

        public void setSecurityChecksPropertyNames(List<String> securityChecksPropertyNames) {
            this.securityChecksPropertyNames = securityChecksPropertyNames;
        }

        public int getOrganizationUnitId() {
            return organizationUnitId;
        }

        /**
         * Accepts any int, including 0 or negatives, without checks.
         */
        public void setOrganizationUnitId(int organizationUnitId) {
            this.organizationUnitId = organizationUnitId;
        }

        public String getOrganizationUnitName() {
            return organizationUnitName;
        }

        public void setOrganizationUnitName(String organizationUnitName) {
            this.organizationUnitName = organizationUnitName;
        }

        public String getNotifyUsersArray() {
            return notifyUsersArray;
        }

        public void setNotifyUsersArray(String notifyUsersArray) {
            this.notifyUsersArray = notifyUsersArray;
        }

        public List<String> getNotifyUserNames() {
            return notifyUserNames;
        }

        public void setNotifyUserNames(List<String> notifyUserNames) {
            this.notifyUserNames = notifyUserNames;
        }

        public String getCorrectDate() {
            return correctDate;
        }

        public void setCorrectDate(String correctDate) {
            this.correctDate = correctDate;
        }

        public long getCorrectDateUniversalTime() {
            return correctDateUniversalTime;
        }

        /**
         * Takes any long without checking; the text in correctDate is not derived from it.
         */
        public void setCorrectDateUniversalTime(long correctDateUniversalTime) {
            this.correctDateUniversalTime = correctDateUniversalTime;
        }

        /**
         * Returns JsonDateHelper.parse applied to the stored text, not the text itself, so calling
         * this after setCreationTime(x) need not give back x. A null creationTime is returned as
         * is.
         */
        public String getCreationTime() {
            return creationTime == null ? null : JsonDateHelper.parse(creationTime);
        }

        /**
         * The text is kept as given; parsing repeats on every getCreationTime call, and nothing
         * caches the result.
         */
        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public long getCreationUniversalTime() {
            return creationUniversalTime;
        }

        public void setCreationUniversalTime(long creationUniversalTime) {
            this.creationUniversalTime = creationUniversalTime;
        }

        public String getCreatorUserId() {
            return creatorUserId;
        }

        public void setCreatorUserId(String creatorUserId) {
            this.creatorUserId = creatorUserId;
        }

        public List<String> getCreatorUserNames() {
            return creatorUserNames;
        }

        public void setCreatorUserNames(List<String> creatorUserNames) {
            this.creatorUserNames = creatorUserNames;
        }

        public float getPrice() {
            return price;
        }

        /**
         * Stores the float unrounded; negative or NaN values are accepted as is.
         */
        public void setPrice(float price) {
            this.price = price;
        }

        public String getAuditUsersArray() {
            return auditUsersArray;
        }

        public void setAuditUsersArray(String auditUsersArray) {
            this.auditUsersArray = auditUsersArray;
        }

        public List<String> getAuditUserNames() {
            return auditUserNames;
        }

        public void setAuditUserNames(List<String> auditUserNames) {
            this.auditUserNames = auditUserNames;
        }

        public String getReceiveUsersArray() {
            return receiveUsersArray;
        }

        public void setReceiveUsersArray(String receiveUsersArray) {
            this.receiveUsersArray = receiveUsersArray;
        }

        public List<String> getReceiveUserNames() {
            return receiveUserNames;
        }

        public void setReceiveUserNames(List<String> receiveUserNames) {
            this.receiveUserNames = receiveUserNames;
        }

        public String getDisplayNumber() {
            return displayNumber;
        }

        public void setDisplayNumber(String displayNumber) {
            this.displayNumber = displayNumber;
        }

        /**
         * id is independent of projectId and checkItemId; its accessors come last in the class.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
