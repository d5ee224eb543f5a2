package com.quadara.hcpdm.mvp.entity;

/**
 * Content of a scanned QR code: type 2 is a meeting sign-in, data the meeting id.
 */
public class ScanEntity {

    private int type;
    private String data;

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
