/*
 * Holds one actionVideo string, set only by the constructor; no accessor exposes it.
 */
package com.quadara.hcpdm.mvp.bean;

public class FaceMatchBean {

    String actionVideo;

    public FaceMatchBean(String actionVideo) {
        this.actionVideo = actionVideo;
    }
}
