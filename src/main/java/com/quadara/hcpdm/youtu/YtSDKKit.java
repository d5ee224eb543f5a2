package com.quadara.hcpdm.youtu;

import android.content.Context;
import android.content.Intent;

import com.quadara.hcpdm.youtu.sdkkit.ytlivenessverify.FaceLivenessVerifyActivity;
import com.quadara.hcpdm.youtu.sdkkit.ytocrverify.OcrDetectActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's entry to the YouTu SDK: startProcesssWith opens the host screen of a work mode, whose
 * fragment runs the YtSDKKitFramework and reports to the listener given here.
 * Silent liveness: the framework's network request body (JSON with "action_video") is handed to
 * the OnNetworkRequestEventListener. ID-card OCR: onProcessSucceed gets "info", the card's JSON.
 */
public class YtSDKKit {
    private static YtSDKKit sInstance;
    private YtSDKKitWorkMode mWorkMode = YtSDKKitWorkMode.YT_SDK_WM_SILENT_LIVENESS;
    private IYtSDKKitResultListener mResultListener;
    private OnNetworkRequestEventListener mNetworkRequestEventListener;

    public static synchronized YtSDKKit getInstance() {
        if (sInstance == null) sInstance = new YtSDKKit();
        return sInstance;
    }

    /**
     * Creates the kit before a face flow; the framework itself is set up by the host fragment
     * when its camera opens.
     */
    public static void initFace(Context context) {
        getInstance();
    }

    public void startProcesssWith(Context context, YtSDKKitWorkMode workMode, IYtSDKKitResultListener listener) {
        mWorkMode = workMode;
        mResultListener = listener;
        Class<?> host = workMode == YtSDKKitWorkMode.YT_SDK_WM_OCR_IDCARD
                ? OcrDetectActivity.class : FaceLivenessVerifyActivity.class;
        Intent intent = new Intent(context, host);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public String getCurrentSDKKitWorkMode() {
        return mWorkMode.name();
    }

    /**
     * Name of the YtSDKKitFramework.YtSDKKitFrameworkWorkMode constant of the current mode.
     */
    public String getCurrentWorkMode() {
        return mWorkMode.frameworkMode;
    }

    public JSONObject getSDKConfig(String workMode) {
        JSONObject config = new JSONObject();
        try {
            if (YtSDKKitWorkMode.YT_SDK_WM_OCR_IDCARD.name().equals(workMode)) {
                config.put("ocrtype", "idcard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return config;
    }

    public JSONObject getUIConfig(String workMode) {
        JSONObject config = new JSONObject();
        try {
            config.put("show_prompt_tips", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return config;
    }

    public IYtSDKKitResultListener getSDKKitResultListener() {
        return mResultListener;
    }

    public OnNetworkRequestEventListener getNetworkRequestEventListener() {
        return mNetworkRequestEventListener;
    }

    public void setNetworkRequestEventListener(OnNetworkRequestEventListener listener) {
        mNetworkRequestEventListener = listener;
    }

    public enum YtSDKKitWorkMode {
        YT_SDK_WM_SILENT_LIVENESS("YT_FW_SILENT_TYPE"),
        YT_SDK_WM_OCR_IDCARD("YT_FW_OCR_TYPE");

        private final String frameworkMode;

        YtSDKKitWorkMode(String frameworkMode) {
            this.frameworkMode = frameworkMode;
        }
    }

    public interface IYtSDKKitResultListener {
        void onProcessSucceed(HashMap<String, Object> resultDict);

        void onProcessFailed(int errorCode, String message);
    }

    public interface OnNetworkRequestEventListener {
        void onNetworkRequestEvent(String requestContent);
    }
}
