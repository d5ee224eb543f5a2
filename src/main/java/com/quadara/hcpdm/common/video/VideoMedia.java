package com.quadara.hcpdm.common.video;

import java.io.Serializable;

/**
 * A video picked in VideoListAty: its file path.
 */
public class VideoMedia implements Serializable {
    private String path;

    public VideoMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
