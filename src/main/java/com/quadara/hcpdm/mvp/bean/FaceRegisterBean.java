/*
 * Holds a project id and an actionVideo string, both set only by the constructor, with no
 * accessors.
 */
package com.quadara.hcpdm.mvp.bean;

public class FaceRegisterBean {
    String projectId;
    String actionVideo;

    public FaceRegisterBean(String projectId, String actionVideo) {
        this.projectId = projectId;
        this.actionVideo = actionVideo;
    }
}
