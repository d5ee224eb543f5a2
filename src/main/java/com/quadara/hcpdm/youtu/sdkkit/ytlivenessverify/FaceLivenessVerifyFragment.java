/*
 * Runs a silent liveness check with the legacy Camera API: setFragmentView builds a preview
 * surface with a tip strip and hands its holder to YtCameraSurfaceHolder. openCamera picks and
 * configures a camera and initialises the shared YtSDKKitFramework with the mode read from
 * YtSDKKit, and startPreview, which does nothing until a camera is open, feeds each preview frame
 * to it. Framework events are moved to the main thread, where a tip updates the text and a succeed
 * or failed action closes the screen and reports to the result listener.
 */
package com.quadara.hcpdm.youtu.sdkkit.ytlivenessverify;

import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.youtu.YtSDKKit;
import com.quadara.hcpdm.youtu.sdkkit.uicommon.fragment.BaseFragment;
import com.quadara.hcpdm.youtu.sdkkit.uicommon.sufaceHolder.YtCameraSurfaceHolder;
import com.tencent.youtu.sdkkitframework.common.YtCameraSetting;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitConfigHelper;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework;
import com.tencent.youtu.sdkkitframework.net.YtSDKKitNetHelper;

import java.util.HashMap;

/**
 * Silent liveness: the front camera's frames go to YtSDKKitFramework. Its network request body
 * (with "action_video") is handed to YtSDKKit's network listener before it is sent; the end of
 * the process is reported to YtSDKKit's result listener.
 */
public class FaceLivenessVerifyFragment extends BaseFragment {
    /**
     * Code reported when the user backs out, distinct from the -1 that this class uses for its own
     * failures.
     */
    private static final int USER_CANCEL_CODE = 6291457;
    /**
     * Set by openCamera and cleared by closeCamera; startPreview returns at once while it is null.
     */
    private Camera mCamera;
    private TextView mTipView;

    @Override
    public void setFragmentView() {
        FrameLayout layout = new FrameLayout(getActivity());
        SurfaceView preview = new SurfaceView(getActivity());
        layout.addView(preview);
        mTipView = new TextView(getActivity());
        mTipView.setTextColor(Color.WHITE);
        // Half-transparent black (alpha 0x88), so the preview stays visible behind the tips.
        mTipView.setBackgroundColor(0x88000000);
        mTipView.setGravity(Gravity.CENTER);
        mTipView.setPadding(0, 24, 0, 24);
        layout.addView(mTipView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setView(layout);
        new YtCameraSurfaceHolder(this).setSurfaceHolder(preview.getHolder());
    }

    @Override
    public void openCamera() {
        try {
            // Falls back to camera 0 when no front camera is found, e.g. on a device with only a
            // back camera.
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            }
            // Camera.open throws when the camera cannot be opened; the catch below turns that into
            // an error dialog.
            mCamera = Camera.open(cameraId);
            int rotate = YtCameraSetting.getRotate(getActivity().getApplicationContext(), cameraId, 1);
            // A non-zero result counts as failure: the dialog shows and the framework is never
            // initialised, so no frames are analysed, though the camera stays open until
            // closeCamera.
            if (YtCameraSetting.initCamera(getActivity().getApplicationContext(), mCamera, cameraId, 4) != 0) {
                popTip("Camera setting failed", "", null);
                return;
            }
            YtSDKKitFramework.YtSDKPlatformContext platformContext = new YtSDKKitFramework.YtSDKPlatformContext();
            platformContext.currentCamera = mCamera;
            platformContext.currentCameraId = cameraId;
            platformContext.currentRotateState = rotate;
            platformContext.reflectLayout = null;
            platformContext.currentAppContext = getActivity().getApplicationContext();
            // valueOf takes the name held by YtSDKKit, e.g. YT_FW_SILENT_TYPE for the silent mode;
            // a name the framework enum lacks throws IllegalArgumentException, which the catch
            // below shows.
            YtSDKKitFramework.YtSDKKitFrameworkWorkMode workMode =
                    YtSDKKitFramework.YtSDKKitFrameworkWorkMode.valueOf(YtSDKKit.getInstance().getCurrentWorkMode());
            // For the silent mode getSDKConfig returns an empty object; only the OCR mode adds
            // "ocrtype".
            YtSDKKitFramework.getInstance().init(platformContext,
                    YtSDKKit.getInstance().getSDKConfig(YtSDKKit.getInstance().getCurrentSDKKitWorkMode()),
                    workMode, YtSDKKitConfigHelper.getPipleStateNames(workMode),
                    new YtSDKKitFramework.IYtSDKKitFrameworkEventListener() {
                        @Override
                        public void onFrameworkEvent(HashMap<String, Object> eventDict) {
                            // Posting to the main looper makes handleEvent run on the UI thread
                            // whatever thread the framework calls from, as its view updates need.
                            new Handler(Looper.getMainLooper()).post(() -> handleEvent(eventDict));
                        }

                        @Override
                        public void onNetworkRequestEvent(String url, String request, HashMap<String, String> headers,
                                                          YtSDKKitFramework.IYtSDKKitNetResponseParser parser) {
                            // The app's network listener sees the request body before the request
                            // is sent; the call is not null-checked, so the listener must be set
                            // before the flow starts.
                            YtSDKKit.getInstance().getNetworkRequestEventListener().onNetworkRequestEvent(request);
                            YtSDKKitNetHelper.getInstance().sendNetworkRequest(url, request, headers, parser);
                        }
                    });
        } catch (Exception e) {
            popTip("Open camera failed", e + "", null);
        }
    }

    @Override
    public void startPreview(SurfaceHolder holder) {
        if (mCamera == null) return;
        try {
            mCamera.setPreviewCallback((data, camera) -> {
                // The size is read from the camera's current parameters on every frame, and the
                // framework gets the raw bytes at that size.
                Camera.Size size = camera.getParameters().getPreviewSize();
                YtSDKKitFramework.getInstance().updateWithFrameData(data, size.width, size.height, 1);
            });
            // The frame callback is installed before the preview starts, so the first frames are
            // delivered too.
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // The screen is closed first, then the failure is reported with -1 and the exception's
            // text.
            finishSelf();
            YtSDKKit.getInstance().getSDKKitResultListener().onProcessFailed(-1, e + "");
        }
    }

    @Override
    public void closeCamera() {
        // The framework is torn down even when no camera was opened.
        YtSDKKitFramework.getInstance().deInit();
        if (mCamera != null) {
            // Removing the callback before stopping keeps frames from reaching the framework after
            // deInit.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            // With the field cleared, a repeated closeCamera or a later startPreview leaves the
            // camera alone.
            mCamera = null;
        }
    }

    @Override
    public void onCancel() {
        finishSelf();
        YtSDKKit.getInstance().getSDKKitResultListener()
                .onProcessFailed(USER_CANCEL_CODE, getString(R.string.msg_user_cancel));
    }

    private void handleEvent(HashMap<String, Object> eventDict) {
        // Events posted before the fragment was detached are dropped once it has no activity.
        if (getActivity() == null) return;
        if (eventDict.containsKey("ui_tips")) {
            // ui_tips is the name of a string resource; an unknown name is shown as it is.
            String tip = (String) eventDict.get("ui_tips");
            int resId = getResources().getIdentifier(tip, "string", getActivity().getPackageName());
            mTipView.setText(resId != 0 ? getString(resId) : tip);
        }
        YtSDKKit.IYtSDKKitResultListener listener = YtSDKKit.getInstance().getSDKKitResultListener();
        // One event can carry both a tip and an end action: the tip is set first, then succeed or
        // failed closes the screen and reports; any other event only updates the tip.
        if ("succeed".equals(eventDict.get("process_action"))) {
            finishSelf();
            // On success the listener receives the whole event map.
            listener.onProcessSucceed(eventDict);
        } else if ("failed".equals(eventDict.get("process_action"))) {
            finishSelf();
            Object code = eventDict.get("error_code");
            // A missing or non-Integer error_code becomes -1; e.g. an event with process_action
            // "failed" and error_code 3 reports 3 with its "message".
            listener.onProcessFailed(code instanceof Integer ? (Integer) code : -1, (String) eventDict.get("message"));
        }
    }

    private void finishSelf() {
        // Events, preview failures and cancels can come after the fragment has been detached, when
        // there is no activity to finish.
        if (getActivity() != null) getActivity().finish();
    }
}
