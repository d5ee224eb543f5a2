/*
 * One private check flag with no accessors; nothing here changes it from false.
 */
package com.quadara.hcpdm.mvp.entity;

public class AttachmentArchiveNextEntity {
    private boolean check;
}
