// Plain stand-in for the camera settings of Tencent's YouTu SDK (com.tencent.youtu.sdkkitframework), which no registry here serves: only the members this app calls.
// It configures nothing: it reports the camera's mounting angle and its current preview size.
package com.tencent.youtu.sdkkitframework.common;

import android.content.Context;
import android.hardware.Camera;

public class YtCameraSetting {
    private static int sPreviewWidth = 640;
    private static int sPreviewHeight = 480;

    /** The clockwise angle the camera's image is mounted at, in degrees. */
    public static int getRotate(Context context, int cameraId, int screenOrientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.orientation;
    }

    /** Records the preview size the camera already uses; returns 0 (success). */
    public static int initCamera(Context context, Camera camera, int cameraId, int qualityType) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        sPreviewWidth = size.width;
        sPreviewHeight = size.height;
        return 0;
    }

    public static int getDesiredPreviewWidth() {
        return sPreviewWidth;
    }

    public static int getDesiredPreviewHeight() {
        return sPreviewHeight;
    }
}
