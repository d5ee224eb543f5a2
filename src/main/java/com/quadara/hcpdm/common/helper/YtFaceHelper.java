/*
 * Runs a silent-liveness face capture through YtSDKKit after requesting camera, audio, storage and
 * phone permissions, then reports the captured action video to a listener. The constructor
 * initialises the SDK, and start() asks for permissions before launching the capture. The video
 * string does not come from the success callback. A separate network-request listener parses each
 * request body and stores its "action_video" value in a field. The success handler reads that
 * field, so success is reported only if that event has already set a non-empty value.
 */
package com.quadara.hcpdm.common.helper;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.quadara.hcpdm.youtu.YtSDKKit;

import java.util.HashMap;

import org.json.JSONObject;

public class YtFaceHelper {

    private PermissionHelper mPermissionHelper;
    private OnYtFaceCallbackListener mOnYtFaceCallbackListener;
    private String mActionVideo;
    private Context mContext;

    public YtFaceHelper(Context context, OnYtFaceCallbackListener listener) {
        mContext = context;
        mOnYtFaceCallbackListener = listener;
        mPermissionHelper = new PermissionHelper(context);
        YtSDKKit.initFace(context);
    }

    public void start() {
        // If the permissions are refused, only a toast is shown and the listener is not called.
        mPermissionHelper.applyPermissions(() -> startYtFace(),
                () -> UIHelper.showToast(mContext, "只有同意权限，才能人脸采集"),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void startYtFace() {
        YtSDKKit.getInstance().startProcesssWith(mContext,
                YtSDKKit.YtSDKKitWorkMode.YT_SDK_WM_SILENT_LIVENESS,
                new YtSDKKit.IYtSDKKitResultListener() {
                    @Override
                    public void onProcessSucceed(HashMap<String, Object> resultDict) {
                        // SDK success alone is not enough; without a captured video the run is
                        // reported as a failure.
                        if (null == mActionVideo || TextUtils.isEmpty(mActionVideo)) {
                            UIHelper.showToast(mContext, "人脸采集失败，请重新采集");
                            if (null != mOnYtFaceCallbackListener) {
                                mOnYtFaceCallbackListener.fail();
                            }
                            return;
                        }

                        if (null != mOnYtFaceCallbackListener) {
                            mOnYtFaceCallbackListener.success(mActionVideo);
                        }
                    }

                    @Override
                    public void onProcessFailed(int errorCode, String message) {
                        UIHelper.showToast(mContext, "人脸采集失败，请重新采集");
                        if (null != mOnYtFaceCallbackListener) {
                            mOnYtFaceCallbackListener.fail();
                        }
                    }
                });

        YtSDKKit.getInstance().setNetworkRequestEventListener(new YtSDKKit.OnNetworkRequestEventListener() {
            @Override
            public void onNetworkRequestEvent(String requestContent) {
                JSONObject json = JSONHelper.getStringToJson(requestContent);
                // Defaults to an empty string when the key is absent, which the success handler
                // treats as a failure.
                mActionVideo = JSONHelper.get(json, "action_video", "");
            }
        });
    }

    /**
     * success receives the action video string; fail is called on an SDK failure or when no video
     * was captured.
     */
    public interface OnYtFaceCallbackListener {
        void success(String actionVideo);

        void fail();
    }
}
