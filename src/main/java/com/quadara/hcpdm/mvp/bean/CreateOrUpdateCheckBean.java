/*
 * Collects the values for creating or updating a check: project, type, level, status, the users
 * involved, the result text, attachments, and a correction date and content. All of it is set
 * through setters, and there are no getters.
 */
package com.quadara.hcpdm.mvp.bean;

import com.quadara.hcpdm.mvp.entity.Attachment;

import java.util.List;

public class CreateOrUpdateCheckBean {
    private String projectId;
    /**
     * type, level and status are primitive ints and read as 0 when never set, so 0 cannot be told
     * apart from unset.
     */
    private int type;
    private List<String> checkUsersArray;
    private List<String> securityChecksPropertysArray;
    private String title;
    private String result;
    private List<Attachment> attachments;
    private int level;
    private int status;
    /**
     * ccUsersArray and notifyUsersArray are separate lists, and filling one leaves the other null.
     */
    private List<String> ccUsersArray;
    private List<String> notifyUsersArray;
    private String correctDate;
    private String correctContent;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCheckUsersArray(List<String> checkUsersArray) {
        this.checkUsersArray = checkUsersArray;
    }

    public void setSecurityChecksPropertysArray(List<String> securityChecksPropertysArray) {
        this.securityChecksPropertysArray = securityChecksPropertysArray;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCcUsersArray(List<String> ccUsersArray) {
        this.ccUsersArray = ccUsersArray;
    }

    public void setNotifyUsersArray(List<String> notifyUsersArray) {
        this.notifyUsersArray = notifyUsersArray;
    }

    /**
     * correctDate is plain text, and no date format is enforced here.
     */
    public void setCorrectDate(String correctDate) {
        this.correctDate = correctDate;
    }

    public void setCorrectContent(String correctContent) {
        this.correctContent = correctContent;
    }
}
