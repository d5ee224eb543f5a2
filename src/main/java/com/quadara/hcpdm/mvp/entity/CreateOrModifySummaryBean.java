package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * Request body of MeetingModel.createOrModifySummary, filled by MeetingSummaryAty: the meeting,
 * the summary text and attachments, and the user ids of its reviewers and signers.
 */
public class CreateOrModifySummaryBean {
    private String meetingId;
    private String description;
    private List<Attachment> attachments;
    private List<String> auditUserIds;
    private List<String> signUserIds;

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setAuditUserIds(List<String> auditUserIds) {
        this.auditUserIds = auditUserIds;
    }

    public void setSignUserIds(List<String> signUserIds) {
        this.signUserIds = signUserIds;
    }
}
