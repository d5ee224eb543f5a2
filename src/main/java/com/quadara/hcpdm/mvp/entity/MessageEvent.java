package com.quadara.hcpdm.mvp.entity;

import android.content.Intent;

/**
 * EventBus message. Type 1 carries an activity result (request code and data), type 2 an unread
 * total, and the single-string form a login command for LoginAccoutFragment.
 */
public class MessageEvent {

    private String message;
    private int type;
    private int totalCount;
    private int requestCode;
    private int resultCode;
    private Intent data;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(int type, int totalCount) {
        this.type = type;
        this.totalCount = totalCount;
    }

    public MessageEvent(int type, int requestCode, int resultCode, Intent data) {
        this.type = type;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Intent getData() {
        return data;
    }
}
