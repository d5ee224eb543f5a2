/*
 * Pairs a list of Attachment entities with a list of BatchCreateDocumentBean entries in one
 * mutable holder, with a getter and setter for each list.
 */
package com.quadara.hcpdm.mvp.bean;

import com.quadara.hcpdm.mvp.entity.Attachment;

import java.util.ArrayList;

public class EventAttachmentArchiveParams {

    private ArrayList<Attachment> attachments;
    private ArrayList<BatchCreateDocumentBean> params;

    /**
     * Both lists are stored by reference and not copied, so later changes to the caller's lists
     * show through the getters; null is accepted for either.
     */
    public EventAttachmentArchiveParams(ArrayList<Attachment> attachments, ArrayList<BatchCreateDocumentBean> params) {
        this.attachments = attachments;
        this.params = params;
    }

    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<Attachment> attachments) {
        this.attachments = attachments;
    }

    public ArrayList<BatchCreateDocumentBean> getParams() {
        return params;
    }

    public void setParams(ArrayList<BatchCreateDocumentBean> params) {
        this.params = params;
    }
}
