/*
 * Runs the camera screen for a card-recognition flow: it reads UI and SDK settings, opens a
 * back-facing camera, and feeds each preview frame into the YtSDKKitFramework singleton. The
 * framework reports back through event maps, which this fragment turns into tip text, coloured
 * card borders, focus requests, a countdown and the final success or failure result. The lifecycle
 * order is: onCreate builds the orientation listener and the surface holder, setFragmentView reads
 * settings and binds the views, and onStart gives the SurfaceView holder to that surface holder.
 * openCamera must run before startPreview, because startPreview does nothing while no camera is
 * open, and closeCamera tears down both the framework and the camera. The flags isManualMode,
 * isTakingPhoto and isFocusing are shared by the preview callback, the button listeners and the
 * event handler, and together they decide which frames reach the framework and whether a new focus
 * pass may start.
 */
package com.quadara.hcpdm.youtu.sdkkit.ytocrverify;

import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.youtu.YtSDKKit;
import com.quadara.hcpdm.youtu.sdkkit.uicommon.component.PreviewFrameLayout;
import com.quadara.hcpdm.youtu.sdkkit.uicommon.fragment.BaseFragment;
import com.quadara.hcpdm.youtu.sdkkit.uicommon.sufaceHolder.YtCameraSurfaceHolder;
import com.tencent.youtu.sdkkitframework.common.YtCameraSetting;
import com.tencent.youtu.sdkkitframework.common.YtLogger;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitConfigHelper;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework;
import com.tencent.youtu.sdkkitframework.net.YtSDKKitNetHelper;
import com.tencent.ytcommon.util.YTCommonInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OcrDetectFragment extends BaseFragment {
    private static final String TAG = OcrDetectActivity.class.getSimpleName();
    // 用于监听屏幕旋转状态
    private OrientationEventListener mOrientationListener;
    // 当前相机
    private Camera currentCamera = null;
    /**
     * Created in onCreate through initYoutuInstance, so it is still null before that. onStart
     * hands it the SurfaceView's holder.
     */
    private YtCameraSurfaceHolder cameraSurfaceHolder;
    private SurfaceView mPreview;
    // 当前角度
    private int currentOrientation = -1;
    /**
     * Set only when the device has more than one camera and a back-facing one is found. With
     * exactly one camera it keeps its previous value, which starts at 0, and that value is still
     * passed to the framework as currentRotateState.
     */
    private int currentRotate;
    // 当前像机逻辑ID
    private int currentCameraId = 0;
    // 是否正在聚焦
    private boolean isFocusing = false;
    private RelativeLayout promptLayout;
    private TextView tipTextView;
    private ImageView promptImageView;
    private ImageButton flashButton;
    private ImageButton takePhotoButton;
    /**
     * Starts at a 4:3 ratio in initFragmentView and is changed to the real preview width over
     * height once openCamera has configured the camera.
     */
    private PreviewFrameLayout previewLayout;

    private RelativeLayout timeoutRl;
    private TextView timeoutTv;
    private ProgressBar timeoutPgrBar;
    /**
     * Holds at most one live countdown. Each timeout_count_begin event cancels the previous timer
     * before it starts a new one.
     */
    private CountDownTimer cdTimer = null;

    // 是否需要显示提示文字
    private boolean needShowTips = true;
    /**
     * Starts false, so the first tap on the flash button tries to switch the light on.
     */
    private boolean isFlashOn = false;
    /**
     * Becomes true on the ocr_start_manual_mode event, and nothing in this class sets it back.
     * While it is true, frames reach the framework only when a photo is requested, and tapping the
     * prompt image starts a focus pass.
     */
    private boolean isManualMode = false;
    /**
     * A one-shot request. The take-photo button sets it, and the next preview frame clears it and
     * is then forwarded to the framework.
     */
    private boolean isTakingPhoto = false;
    // 视频质量
    private int mVideoQuality = 0;

    /**
     * initParams has to run before initFragmentView, because the needShowTips value it reads
     * decides whether the prompt layout is hidden.
     */
    @Override
    public void setFragmentView() {
        YtLogger.d(TAG, "setFragmentView");
        // 参数初始化
        initParams();
        // 视图初始化
        setView(R.layout.yt_ocr_fragment_layout);
        setTitleGone();
        $$(R.id.yt_back_relativelayout);
        // 初始化控件
        initFragmentView();
    }

    /**
     * 参数初始化
     */
    private void initParams() {

        JSONObject uiConfigJson = YtSDKKit.getInstance().getUIConfig(
                YtSDKKit.getInstance().getCurrentSDKKitWorkMode());
        // If show_prompt_tips is missing or is not a boolean, getBoolean throws JSONException, the
        // error is logged, and needShowTips keeps its default of true.
        try {
            needShowTips = uiConfigJson.getBoolean("show_prompt_tips");
        } catch (JSONException e) {
            YtLogger.e(TAG, "Parse json failed " + e.getLocalizedMessage());
        }

        JSONObject SDKConfigJson = YtSDKKit.getInstance().getSDKConfig(
                YtSDKKit.getInstance().getCurrentSDKKitWorkMode());
        try {
            // The has check means a missing key leaves mVideoQuality at 0. A value that is present
            // but not an integer throws instead and is only logged.
            if (SDKConfigJson.has("video_quality")) {
                mVideoQuality = SDKConfigJson.getInt("video_quality");
            }
        } catch (JSONException e) {
            YtLogger.e(TAG, "Parse json failed" + e.getLocalizedMessage());
        }

    }

    /**
     * 打开相机，初始化当前 SDKKit工作环境，准备好回调、参数、网络
     */
    public void openCamera() {
        try {
            // Cleared when a camera is opened, so a focus pass still pending from an earlier
            // camera cannot block focus requests on the new one.
            isFocusing = false;
            // 获取相机数量
            int numberOfCameras = Camera.getNumberOfCameras();
            // With no cameras, currentCamera stays as it was, so the null check below normally
            // shows the "No available camera" tip.
            if (numberOfCameras < 1) {
                YtLogger.e(TAG, "no camera device found");
            } else if (1 == numberOfCameras) {
                YtLogger.d(TAG,  "只有一个可旋转摄像头" + "There is only one " +
                        "revolving camera.");
                currentCamera = Camera.open(0);
                currentCameraId = 0;
            } else {
                android.hardware.Camera.CameraInfo cameraInfo =
                        new android.hardware.Camera.CameraInfo();
                // Opens the first back-facing camera in index order. If no camera faces back,
                // currentCamera stays null and the user gets the "No available camera" tip.
                for (int i = 0; i < numberOfCameras; i++) {
                    android.hardware.Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        currentCamera = Camera.open(i);
                        currentCameraId = i;
                        // 设置预览旋转角度
                        currentRotate = YtCameraSetting.getRotate(
                                getActivity().getApplicationContext(),
                                currentCameraId,
                                1);
                        break;
                    }
                }
            }

            if (null != currentCamera) {
                // 设置相机角度、尺寸
                int qualityType = 6;
                if (mVideoQuality == 0) {
                    qualityType = 4;
                } else if (mVideoQuality == 1){
                    qualityType = 5;
                }
                int cameraStatus = YtCameraSetting.initCamera(getActivity().getApplicationContext(),
                        currentCamera, currentCameraId, qualityType);
                // The desired preview size is read and the preview ratio applied even if
                // initCamera returned an error status. For example, 1280 by 720 gives an aspect
                // ratio of about 1.78.
                int previewWidth = YtCameraSetting.getDesiredPreviewWidth();
                int previewHeight = YtCameraSetting.getDesiredPreviewHeight();
                // 设置预览界面比例
                previewLayout.setAspectRatio((double) previewWidth / previewHeight);
                // Any non-zero status only shows a tip, and the framework is not initialised, so
                // frames from startPreview have no pipeline to feed.
                if (0 != cameraStatus) {
                    popTip("Camera setting failed", "", null);
                } else {
                    // SDKKit框架初始化
                    YtSDKKitFramework.YtSDKPlatformContext ytSDKPlatformContext =
                            new YtSDKKitFramework.YtSDKPlatformContext();
                    // 当前像机状态
                    ytSDKPlatformContext.currentCamera = currentCamera;
                    ytSDKPlatformContext.currentCameraId = currentCameraId;
                    ytSDKPlatformContext.currentRotateState = currentRotate;
                    ytSDKPlatformContext.reflectLayout = null;
                    // 当前app context
                    ytSDKPlatformContext.currentAppContext =
                            getActivity().getApplicationContext();
                    // The framework work mode enum is parsed by name from the kit's current work
                    // mode string. valueOf throws if the name does not match, and the outer catch
                    // reports that as "Open camera failed".
                    YtSDKKitFramework.YtSDKKitFrameworkWorkMode workMode =
                            YtSDKKitFramework.YtSDKKitFrameworkWorkMode.valueOf(
                                    YtSDKKit.getInstance().getCurrentWorkMode());

                    // The framework receives the camera context, the SDK config for the current
                    // mode and the pipeline state names for the work mode. Its events are routed
                    // through handleEvents onto the main thread, and its network requests go
                    // through YtSDKKitNetHelper with the framework's own response parser as the
                    // delegate.
                    YtSDKKitFramework.getInstance().init(
                            ytSDKPlatformContext,
                            YtSDKKit.getInstance().getSDKConfig(
                                    YtSDKKit.getInstance().getCurrentSDKKitWorkMode()),
                            workMode,
                            YtSDKKitConfigHelper.getPipleStateNames(workMode),
                            new YtSDKKitFramework.IYtSDKKitFrameworkEventListener() {
                                @Override
                                public void onFrameworkEvent(HashMap<String, Object> eventDict) {
                                    handleEvents(eventDict);
                                }

                                @Override
                                public void onNetworkRequestEvent (
                                        String httpMethod,
                                        String path,
                                        HashMap<String, String> headers,
                                        YtSDKKitFramework.IYtSDKKitNetResponseParser networkDelegate) {
                                    YtSDKKitNetHelper.getInstance().sendNetworkRequest(httpMethod,
                                            path, headers, networkDelegate);
                                }
                            });
                }
            } else {
                popTip("No available camera", "", null);
            }
        } catch (Exception e) {
            // Catches every exception in this method, including a failure from Camera.open, and
            // shows the exception text as the tip detail.
            popTip("Open camera failed", e + "", null);
        }
    }

    public void startPreview(SurfaceHolder mSurfaceHolder) {
        try {
            if (null != currentCamera) {
                YtLogger.d(TAG,  "start preview, is previewing");
                // The callback is installed before the display and the start call, so the first
                // preview frame already goes through it.
                currentCamera.setPreviewCallback(new Camera.PreviewCallback() {
                    @Override
                    public void onPreviewFrame(byte[] data, Camera camera) {
                        // In automatic mode every frame is forwarded. In manual mode a frame is
                        // forwarded only after a tap on the take-photo button, so each tap sends
                        // exactly one frame.
                        if (!isManualMode || isTakingPhoto) {
                            if (isTakingPhoto) {
                                isTakingPhoto = false;
                            }
                            // The preview size is read from the camera parameters on every frame,
                            // so the framework always gets the size the camera is currently using.
                            Camera.Size size = camera.getParameters().getPreviewSize();
                            YtSDKKitFramework.getInstance().updateWithFrameData(data,
                                    size.width, size.height, 1);
                        }
                    }
                });
                currentCamera.setPreviewDisplay(mSurfaceHolder);
                currentCamera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
            popTip("Start preview failed", e + "", null);
        }
    }

    public void closeCamera() {
        // The framework is torn down first, and this happens even when no camera is open.
        YtSDKKitFramework.getInstance().deInit();
        if (null != currentCamera) {
            try {
                // Stopping the preview and releasing the camera sit in separate try blocks, so
                // release is still attempted if the stop steps throw. The finally block clears the
                // reference either way.
                currentCamera.cancelAutoFocus();
                currentCamera.stopPreview();
                currentCamera.setPreviewCallback(null);
                YtLogger.d(TAG,  "stop preview, not previewing");
            } catch (Exception e) {
                e.printStackTrace();
                YtLogger.d(TAG,  "Error setting camera preview: " + e.toString());
            }
            try {
                currentCamera.release();
                currentCamera = null;
            } catch (Exception e) {
                e.printStackTrace();
                YtLogger.d(TAG,  "Error setting camera preview: " + e.toString());
            } finally {
                currentCamera = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // log打印等级
        YtLogger.setLogLevel(4);
        // 重力感应，自适应旋转角度，竖向的是设备纵轴方向左右旋转多少度，大多时候是竖屏，所以一般都使用它。
        mOrientationListener = new OrientationEventListener(
                getActivity(), SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Readings from 10 to 350 are checked, which also skips OrientationEventListener's
                // -1 for a device lying flat. Readings from 81 to 99 map to 180 and are applied,
                // and readings from 261 to 279 map to 0 and are applied. Readings from 171 to 189
                // map to 180 but are not applied. For example, 90 sets a display orientation of
                // 180, and 270 sets 0.
                int newOrientation = 0;
                boolean isNeedCameraOrientation = false;
                if (orientation <= 350 && orientation >= 10) {
                    if (orientation > 80 && orientation < 100) {
                        newOrientation = 180;
                        isNeedCameraOrientation = true;
                    } else if (orientation > 170 && orientation < 190) {
                        newOrientation = 180;
                    } else if (orientation > 260 && orientation < 280) {
                        newOrientation = 0;
                        isNeedCameraOrientation = true;
                    }
                }
                // 当orientation有值
                if (isNeedCameraOrientation
                        && currentCamera != null
                        && currentOrientation != newOrientation) {
                    // Remembering the last applied value means setDisplayOrientation is called
                    // only when the target actually changes, not on every sensor reading.
                    currentOrientation = newOrientation;
                    YtLogger.d(TAG,  "use orientation " + currentOrientation);
                    currentCamera.setDisplayOrientation(currentOrientation);
                }
            }
        };
        // If the device cannot report orientation, the listener is disabled and the camera keeps
        // its default display rotation.
        if (mOrientationListener.canDetectOrientation()) {
            YtLogger.d(TAG,  "Can detect orientation");
            mOrientationListener.enable();
        } else {
            YtLogger.d(TAG,  "Cannot detect orientation");
            mOrientationListener.disable();
        }
        YtLogger.d(TAG,  "Auth success. auth end timestamp: " + YTCommonInterface.getEndTime());
        // Creates the surface holder here so it already exists when onStart checks for it.
        initYoutuInstance();
    }

    @Override
    public void onDestroy() {
        YtLogger.d(TAG,  "onDestroy");
        super.onDestroy();
        // The listener is disabled after super.onDestroy, which stops sensor callbacks once the
        // fragment is gone.
        mOrientationListener.disable();
    }

    @Override
    public void onStart() {
        YtLogger.d(TAG,  "onStart");
        super.onStart();
        // The holder can be null if onCreate has not built it, so the SurfaceView holder is only
        // passed on when it exists.
        if (cameraSurfaceHolder != null) {
            SurfaceHolder mSurfaceHolder = mPreview.getHolder();
            // Keeps the screen on while the SurfaceView shows the preview.
            mSurfaceHolder.setKeepScreenOn(true);
            cameraSurfaceHolder.setSurfaceHolder(mSurfaceHolder);
        }
    }

    // 监听标题上面的点击事件，只有返回键
    public void onClick(View view) {
        // Reacts only to the back layout; any other view id is ignored.
        if (view.getId() == R.id.yt_back_relativelayout) {
            YtLogger.d(TAG,  "左上角返回键：用户验证中取消");
            onCancel();
        }
    }

    // 取消,用于用户主动取消的时候
    public void onCancel() {
        // Closes the host activity first, then reports a user cancel to the result listener with a
        // fixed error code and the msg_user_cancel string, which is looked up by name in the app
        // package.
        finishSelf();
        String packageName = this.getActivity().getPackageName();
        int resID = getResources().getIdentifier("msg_user_cancel","string", packageName);
        YtSDKKit.getInstance().getSDKKitResultListener().onProcessFailed
                (6291457, getString(resID));
    }

    //关闭向自己这个界面
    private void finishSelf() {
        // Does nothing once the fragment is detached and getActivity returns null.
        if (getActivity() != null) getActivity().finish();
    }

    private void initYoutuInstance() {
        cameraSurfaceHolder = new YtCameraSurfaceHolder(this);
    }

    /**
     * 初始化声明控件
     */
    private void initFragmentView() {
        previewLayout = (PreviewFrameLayout) $(R.id.yt_ocr_preview);
        // A placeholder 4:3 ratio used until openCamera sets the real preview ratio.
        previewLayout.setAspectRatio(4.0 / 3.0);
        mPreview = (SurfaceView) $(R.id.yt_ocr_surfaceview);
        promptLayout = (RelativeLayout) $(R.id.yt_ocr_prompt_image_layout);
        tipTextView = (TextView) $(R.id.yt_ocr_tips);
        promptImageView = (ImageView) $(R.id.yt_ocr_prompt_imageview);
        flashButton = (ImageButton) $(R.id.yt_flash_button);
        takePhotoButton = (ImageButton) $(R.id.yt_take_photo_button);
        // 默认不显示手动拍摄按钮
        takePhotoButton.setVisibility(View.INVISIBLE);
        // 是否需要显示提示文字
        if (!needShowTips) {
            promptLayout.setVisibility(View.INVISIBLE);
        }

        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before the camera is changed. Switching on uses torch mode
                // when the camera supports it and is not already in it; if torch is already
                // active, the mode is set to "on". Switching off always sets "off".
                isFlashOn = !isFlashOn;
                Camera.Parameters parameters = currentCamera.getParameters();
                List<String> flashModes = parameters.getSupportedFlashModes();
                String flashMode = parameters.getFlashMode();
                if (isFlashOn) {
                    flashButton.setImageResource(R.drawable.yt_flash_light_off);
                    if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
                        if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        }
                    } else {
                        parameters.setFlashMode("on");
                    }
                }else {
                    flashButton.setImageResource(R.drawable.yt_flash_light_on);
                    parameters.setFlashMode("off");
                }
                // All flash changes are made on a copy of the parameters and take effect only when
                // they are written back here.
                currentCamera.setParameters(parameters);
            }
        });
        
        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sets a flag; the capture itself is the next preview frame, which the
                // preview callback then forwards.
                isTakingPhoto = true;
            }
        });

        promptImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the prompt image starts focus only in manual mode. The isFocusing flag
                // blocks a second pass until the autofocus callback clears it.
                if (isManualMode && !isFocusing) {
                    isFocusing = true;
                    Camera.Parameters parameters = currentCamera.getParameters();
                    List<String> focusModes = parameters.getSupportedFocusModes();
                    // Uses the same small centre focus area as the need_focus path. If auto focus
                    // is not supported, the focus mode is left as it is.
                    if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                        List<Camera.Area> focusAreas = new ArrayList<>();
                        Camera.Area area1 = new Camera.Area(new Rect(-10, -10, 10, 10), 1000);
                        focusAreas.add(area1);
                        parameters.setFocusAreas(focusAreas);
                    }
                    currentCamera.setParameters(parameters);
                    currentCamera.autoFocus(new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                            isFocusing = false;
                            YtLogger.d(TAG,  "聚焦结束。。。" + success);
                        }
                    });
                }
            }
        });

        timeoutRl = (RelativeLayout) $(R.id.yt_timeout_rl);
        timeoutTv = (TextView) $(R.id.yt_timeout_prg_text);
        timeoutPgrBar = (ProgressBar) $(R.id.yt_timeout_prg_bar);
        // 默认不显示倒计时
        timeoutRl.setVisibility(View.GONE);
    }

    private void handleEvents(final HashMap<String, Object> eventDict) {
        // Framework events may arrive off the main thread, so each one is posted to the main
        // looper before any view or camera call.
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {

            public void run() {
                // Drops the event if the fragment has been detached by the time the posted task
                // runs, for example after finishSelf.
                if( getActivity() == null) return;
                if (eventDict.containsKey("ui_tips")) {
                    String packageName = OcrDetectFragment.this.getActivity().getPackageName();
                    // The ui_tips value is a string resource name, not text to display, and it is
                    // resolved to an id in the app package at run time.
                    int resID = getResources().getIdentifier((String) eventDict.get("ui_tips"),"string", packageName);
                    tipTextView.setText(getResources().getString(resID));
                }

                if (eventDict.containsKey("ui_action")) {
                    // ocr类型
                    String ocrType = "";
                    try {
                        // The OCR type is read from the SDK config for every event. If ocrtype is
                        // missing, it stays an empty string, so the border logic below falls
                        // through to the credit-card images.
                        JSONObject innerJson = YtSDKKit.getInstance().getSDKConfig(
                                YtSDKKit.getInstance().getCurrentSDKKitWorkMode());
                        ocrType = innerJson.getString("ocrtype");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    if (eventDict.get("ui_action").equals("need_focus")) {
                        // Ignored while a focus pass is still running; the autofocus callback
                        // clears isFocusing again.
                        if (!isFocusing) {
                            isFocusing = true;
                            currentCamera.cancelAutoFocus();
                            // 请求聚焦
                            Camera.Parameters parameters = currentCamera.getParameters();
                            List<String> focusModes = parameters.getSupportedFocusModes();
                            //自动聚焦模式
                            // 该模式在启动预览后，自动聚焦一次
                            // 如果要再次聚焦，应先调用cancelAutoFocus
                            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                                List<Camera.Area> focusAreas = new ArrayList<>();
                                // This is a 20x20 area at the centre of the -1000..1000 focus
                                // space with the maximum weight, 1000: Rect(-10, -10, 10, 10).
                                Camera.Area area1 = new Camera.Area(
                                        new Rect(-10, -10, 10, 10), 1000);
                                focusAreas.add(area1);
                                parameters.setFocusAreas(focusAreas);
                            }
                            currentCamera.setParameters(parameters);
                            String packageName = OcrDetectFragment.this.getActivity().getPackageName();
                            int resID = getResources().getIdentifier("ocr_cam_begin_focus","string", packageName);
                            // Shows the begin-focus tip by resource id, replacing whatever ui_tips
                            // text was shown before.
                            tipTextView.setText(resID);
                            YtLogger.d(TAG,  "开始聚焦。。。");
                            currentCamera.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public void onAutoFocus(boolean success, Camera camera) {
                                    isFocusing = false;
                                    YtLogger.d(TAG,  "聚焦结束。。。" + success);
                                }
                            });
                        }
                    } else if (eventDict.get("ui_action").equals("network_request")) {
                        // 请求网络
                    }else if (eventDict.get("ui_action").equals("not_pass")) {
                        // The not_pass, pass and card_not_found events each set a tip colour and
                        // choose the red, blue or white border image. The ID-card border is used
                        // only when ocrType is exactly idcard; every other type gets the
                        // credit-card border.
                        tipTextView.setTextColor(Color.parseColor("#e94b2c"));
                        if (ocrType.equals("idcard")) {
                            promptImageView.setImageResource(R.drawable.yt_idcard_front_border_red);
                        } else {
                            promptImageView.setImageResource(R.drawable.yt_creditcard_front_border_red);
                        }
                    } else if (eventDict.get("ui_action").equals("pass")) {
                        tipTextView.setTextColor(Color.parseColor("#409eff"));
                        if (ocrType.equals("idcard")) {
                            promptImageView.setImageResource(R.drawable.yt_idcard_front_border_blue);
                        } else {
                            promptImageView.setImageResource(R.drawable.yt_creditcard_front_border_blue);
                        }
                    } else if (eventDict.get("ui_action").equals("card_not_found")) {
                        tipTextView.setTextColor(Color.parseColor("#ffffff"));
                        if (ocrType.equals("idcard")) {
                            promptImageView.setImageResource(R.drawable.yt_idcard_front_border_white);
                        } else {
                            promptImageView.setImageResource(R.drawable.yt_creditcard_front_border_white);
                        }
                    } else if (eventDict.get("ui_action").equals("ocr_start_manual_mode")) {
                        // Switches to manual capture: the shutter button is shown and the
                        // countdown panel is hidden.
                        isManualMode = true;
                        takePhotoButton.setVisibility(View.VISIBLE);
                        timeoutRl.setVisibility(View.GONE);
                    } else if (eventDict.get("ui_action").equals("timeout_count_begin")) {
                        // Cancels any running countdown so two timers never update the same text
                        // and progress bar.
                        if (cdTimer != null) {
                            cdTimer.cancel();
                        }
                        timeoutRl.setVisibility(View.VISIBLE);
                        // countdown_time must be a Long in the event map, because the value is
                        // unboxed through a Long cast.
                        final long timeMs = (Long)eventDict.get("countdown_time");
                        cdTimer = new CountDownTimer(timeMs, 100) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The text shows whole seconds left, rounded down, and the
                                // progress bar shows the percentage of time elapsed. For example,
                                // with timeMs 10000 and 7450 ms left, the text is "7" and the
                                // progress is 2550 * 100 / 10000 = 25.
                                timeoutTv.setText(millisUntilFinished / 1000 + "");
                                timeoutPgrBar.setProgress((int)(timeMs - millisUntilFinished)
                                        * 100 / (int)timeMs);
                            }
                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                }

                if (eventDict.containsKey("process_action")) {
                    // Closes the screen first, then passes the event's message to
                    // onProcessSucceed, wrapped in a new map under the key "info".
                    if (eventDict.get("process_action").equals("succeed")) {
                        finishSelf();
                        YtSDKKit.getInstance().getSDKKitResultListener().onProcessSucceed(
                                new HashMap<String, Object>(){{
                                    put("info", eventDict.get("message"));
                                }});
                    } else if (eventDict.get("process_action").equals("failed"))  {
                        // error_code must be an Integer in the event map. The code and message go
                        // to onProcessFailed after the screen has been closed.
                        int errorCode = (int)eventDict.get("error_code");
                        String errorMsg = (String)eventDict.get("message");
                        finishSelf();
                        YtSDKKit.getInstance().getSDKKitResultListener().onProcessFailed(
                                errorCode, errorMsg);
                    }
                }
            }
        });
    }

}
