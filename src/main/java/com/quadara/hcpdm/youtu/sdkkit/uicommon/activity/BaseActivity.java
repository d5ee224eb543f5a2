/*
 * updateUI() runs only once the camera permission is held: askForPermission(), which
 * OcrDetectActivity calls from onCreate, either calls it at once or leaves it to the permission
 * callback.
 */
package com.quadara.hcpdm.youtu.sdkkit.uicommon.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Host activity of the YouTu screens: asks for the camera permission, then updateUI() shows the
 * fragment. Without the permission the screen closes.
 */
public abstract class BaseActivity extends Activity {
    /**
     * Answers carrying any other request code are ignored.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1024;

    public abstract void updateUI();

    public void askForPermission() {
        // Below Android 6 the permission is granted at install, so only newer systems ask at run
        // time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            updateUI();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) return;
        // An empty result array, which Android sends when the request is interrupted, counts as a
        // refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateUI();
        } else {
            finish();
        }
    }
}
