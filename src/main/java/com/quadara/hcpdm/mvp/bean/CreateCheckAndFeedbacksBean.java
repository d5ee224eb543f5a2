/*
 * Holds a feedback entry for a check, filled through setters only, with no way to read it back in
 * plain code. status and type stay 0 when not set, while the content, attachments and user lists
 * stay null.
 */
package com.quadara.hcpdm.mvp.bean;

import com.quadara.hcpdm.mvp.entity.Attachment;

import java.util.List;

public class CreateCheckAndFeedbacksBean {
    private String checkId;
    private int status;
    private int type;
    private String content;
    private List<Attachment> attachments;
    private List<String> notifyUsersArray;
    private List<String> entrustUsersArray;

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the given list itself, not a copy, and the same goes for both user id lists.
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setNotifyUsersArray(List<String> notifyUsersArray) {
        this.notifyUsersArray = notifyUsersArray;
    }

    public void setEntrustUsersArray(List<String> entrustUsersArray) {
        this.entrustUsersArray = entrustUsersArray;
    }
}
