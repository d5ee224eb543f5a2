/*
 * Gathers a meeting's project, descriptive fields, time range, participant ids and attachments
 * through setters only. Nothing here checks that fromTime comes before toTime or that the strings
 * follow any format.
 */
package com.quadara.hcpdm.mvp.bean;

import com.quadara.hcpdm.mvp.entity.Attachment;

import java.util.List;

public class CreateOrModifyMeetingBean {
    private String projectId;
    private String name;
    /**
     * type is a boxed Integer, so it stays null until set and can be cleared with null, where a
     * primitive int would default to 0.
     */
    private Integer type;
    private String subject;
    private String host;
    private String anchorman;
    private String address;
    private String fromTime;
    private String toTime;
    private List<String> meetingUserList;
    private List<Attachment> attachments;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setAnchorman(String anchorman) {
        this.anchorman = anchorman;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    /**
     * Stores the caller's list, not a copy.
     */
    public void setMeetingUserList(List<String> meetingUserList) {
        this.meetingUserList = meetingUserList;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }
}
