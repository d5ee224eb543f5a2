/*
 * Builds its layout in code: a full-screen SurfaceView with a capture button at the bottom. After
 * initData obtains the CAMERA permission, it attaches the surface callback. surfaceCreated then
 * opens the camera, configures it and starts the preview. The button leads to takePicture, whose
 * JPEG callback writes the bytes to the requested path and finishes with RESULT_OK. The camera is
 * released in surfaceDestroyed and again in onDestroy, so whichever runs first frees it.
 */
package com.quadara.hcpdm.ocr.camera;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.FrameLayout;

import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.PermissionHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

import java.io.FileOutputStream;

/**
 * Takes one photo with the back camera and saves it as JPEG to the "outputFilePath" extra.
 * The result (RESULT_OK) carries back "outputFilePath" and "contentType" as they were passed.
 */
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Each key is read from the starting Intent and written back to the result under the same
     * name.
     */
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";

    private SurfaceView mSurfaceView;
    private Camera mCamera;
    /**
     * Blocks a second capture while one is in progress. It is reset only when saving fails,
     * because a successful save finishes the activity.
     */
    private boolean mIsTaking;

    @Override
    protected void initView() {
        FrameLayout root = new FrameLayout(this);
        mSurfaceView = new SurfaceView(this);
        root.addView(mSurfaceView);
        Button takeButton = new Button(this);
        takeButton.setText("拍照");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Layout margins are in pixels, so this gap is 48 px whatever the screen density.
        params.bottomMargin = 48;
        root.addView(takeButton, params);
        takeButton.setOnClickListener(v -> takePicture());
        setContentView(root);
    }

    @Override
    protected void initData() {
        // The first callback runs once the permission is granted. The second runs on refusal and
        // shows a toast and closes the screen.
        new PermissionHelper(this).applyPermissions(() -> {
            SurfaceHolder holder = mSurfaceView.getHolder();
            // The callback is added only here, after the grant, so surfaceCreated never tries to
            // open the camera without permission.
            holder.addCallback(this);
            // When the grant comes back after the surface exists, surfaceCreated has already run.
            if (holder.getSurface().isValid()) surfaceCreated(holder);
        }, () -> {
            UIHelper.showToast(this, "只有同意权限，才能拍照");
            finish();
        }, Manifest.permission.CAMERA);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() without an id opens the first back-facing camera and returns null when
            // there is none. It throws if the camera cannot be opened, which ends in the catch
            // below.
            mCamera = Camera.open();
            if (mCamera == null) {
                UIHelper.showToast(this, "没有可用的相机");
                finish();
                return;
            }
            // The screen is portrait, so preview and JPEG are turned by the back camera's 90°.
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            // Unlike setDisplayOrientation, this only marks the rotation of the saved JPEG.
            parameters.setRotation(90);
            // Set only when supported, because setParameters throws on a focus mode the device
            // does not offer.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(parameters);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            UIHelper.showToast(this, "打开相机失败");
            finish();
        }
    }

    /**
     * Size changes are ignored, and the preview keeps the parameters chosen in surfaceCreated.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // When the screen goes to the background, the camera is freed here. If the surface comes
        // back, surfaceCreated opens it again.
        releaseCamera();
    }

    private void takePicture() {
        if (mCamera == null || mIsTaking) return;
        mIsTaking = true;
        // Only the JPEG callback is supplied. The shutter and raw callbacks are null.
        mCamera.takePicture(null, null, (data, camera) -> {
            // If the extra is missing, new FileOutputStream(null) throws NullPointerException. The
            // catch below then treats it like any other save failure.
            String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(data);
            } catch (Exception e) {
                UIHelper.showToast(this, "保存照片失败");
                mIsTaking = false;
                // Taking a picture stops the preview, so it is restarted here so the user can try
                // again.
                camera.startPreview();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_OUTPUT_FILE_PATH, path);
            // Copied through unchanged, even when it was never supplied and is null.
            intent.putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * The null check lets both surfaceDestroyed and onDestroy call this safely in either order.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
