// Plain stand-in for the framework of Tencent's YouTu face/OCR SDK (com.tencent.youtu.sdkkitframework), which no registry here serves: only the members this app calls.
// The real one runs the vendor's recognition on camera frames and asks the vendor's service. This
// one recognises nothing: the first frame after init goes out as the network request (base64
// under "action_video" for the silent-liveness mode, under "image" for OCR), and the answer comes
// back as a "process_action" "succeed" event whose "message" is the answer, so the caller's flow
// runs to its end.
package com.tencent.youtu.sdkkitframework.framework;

import android.content.Context;
import android.hardware.Camera;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class YtSDKKitFramework {
    private static final YtSDKKitFramework INSTANCE = new YtSDKKitFramework();
    private IYtSDKKitFrameworkEventListener mListener;
    private YtSDKKitFrameworkWorkMode mWorkMode;

    public enum YtSDKKitFrameworkWorkMode {
        YT_FW_SILENT_TYPE, YT_FW_OCR_TYPE
    }

    public static class YtSDKPlatformContext {
        public Context currentAppContext;
        public Camera currentCamera;
        public int currentCameraId;
        public int currentRotateState;
        public Object reflectLayout;
    }

    public interface IYtSDKKitFrameworkEventListener {
        void onFrameworkEvent(HashMap<String, Object> eventDict);

        void onNetworkRequestEvent(String httpMethod, String request, HashMap<String, String> headers,
                                   IYtSDKKitNetResponseParser networkDelegate);
    }

    public interface IYtSDKKitNetResponseParser {
        void onNetworkResponseEvent(String response);
    }

    public static YtSDKKitFramework getInstance() {
        return INSTANCE;
    }

    public void init(YtSDKPlatformContext platformContext, JSONObject sdkConfig, YtSDKKitFrameworkWorkMode workMode,
                     String pipelineStateNames, IYtSDKKitFrameworkEventListener listener) {
        mWorkMode = workMode;
        mListener = listener;
    }

    public void updateWithFrameData(byte[] data, int width, int height, int format) {
        final IYtSDKKitFrameworkEventListener listener = mListener;
        if (listener == null) {
            return;
        }
        mListener = null;
        JSONObject request = new JSONObject();
        try {
            String key = mWorkMode == YtSDKKitFrameworkWorkMode.YT_FW_OCR_TYPE ? "image" : "action_video";
            request.put(key, Base64.encodeToString(data, Base64.NO_WRAP));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onNetworkRequestEvent("POST", request.toString(), new HashMap<String, String>(),
                new IYtSDKKitNetResponseParser() {
                    @Override
                    public void onNetworkResponseEvent(String response) {
                        HashMap<String, Object> event = new HashMap<>();
                        event.put("process_action", "succeed");
                        event.put("message", response);
                        listener.onFrameworkEvent(event);
                    }
                });
    }

    public void deInit() {
        mListener = null;
    }
}
