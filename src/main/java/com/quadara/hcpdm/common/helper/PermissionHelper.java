/*
 * Checks and requests Android runtime permissions for a screen and reports the outcome through two
 * listeners. applyPermissions reports a grant at once when ContextCompat already shows every
 * permission granted. Otherwise getPermission asks through RxPermissions, and its single boolean
 * result either calls the granted listener or opens a dialog. The dialog's buttons call the
 * negative listener or open this app's system settings page. Both listeners are fields shared by
 * the request callback and the dialog, so whichever was set last before the user answers is the
 * one used.
 */
package com.quadara.hcpdm.common.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class PermissionHelper {

    /**
     * Must be an Activity for the settings button, which casts it to start the settings screen.
     */
    private Context mContext;

    public PermissionHelper(Context context) {
        this.mContext = context;
    }

    private OnPermissionGrantedListener mOnPermissionGrantedListener;
    private OnNegativeButtonClickListener mOnNegativeButtonClickListener;

    /**
     * RxPermissions emits true only when all requested permissions are granted. The granted
     * listener is read inside the callback, so it must be set before the user answers, not
     * necessarily before this call.
     */
    public void getPermission(String... permissions) {
        RxPermissions.getInstance(mContext)
                .request(permissions)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // Refusing any one permission leads to the dialog, even if the others were
                        // granted.
                        if (aBoolean) {
                            mOnPermissionGrantedListener.onPermissionGranted();
                        } else {
                            showFaileDialog();
                        }
                    }
                });
    }

    public void setOnPermissionGrantedListener(OnPermissionGrantedListener mOnPermissionGrantedListener) {
        this.mOnPermissionGrantedListener = mOnPermissionGrantedListener;
    }

    public interface OnPermissionGrantedListener {
        public void onPermissionGranted();
    }

    private void showFaileDialog() {
        // The dialog cannot be dismissed by back or an outside tap, so the user leaves only
        // through Cancel or OK. Cancel does nothing beyond calling the optional negative listener.
        new AlertDialog.Builder(mContext)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，部分相应功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mOnNegativeButtonClickListener != null) {
                            mOnNegativeButtonClickListener.onNegativeButtonClick();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(mContext);
                    }
                })
                .show();
    }

    public void setOnNegativeButtonClickListener(OnNegativeButtonClickListener mOnNegativeButtonClickListener) {
        this.mOnNegativeButtonClickListener = mOnNegativeButtonClickListener;
    }

    private static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details screen at this app. Request code 10001 lets the
        // Activity recognise the return in onActivityResult.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        ((Activity) context).startActivityForResult(intent, 10001);
    }

    public interface OnNegativeButtonClickListener {
        public void onNegativeButtonClick();
    }


    /**
     * Returns false at the first permission for which hasPermission is false. Returns true for an
     * empty list.
     */
    public boolean hasAllPermissions(String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    public boolean hasPermission(String permission) {
        // Asks the platform about one permission for mContext; a denied permission and one never
        // requested both give false.
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * If hasAllPermissions is true, the granted callback runs at once and nothing is requested.
     * Otherwise the listeners are stored after the request starts and are read when the user
     * answers. Either listener may be null.
     */
    public void applyPermissions(OnPermissionGrantedListener onPermissionGrantedListener, OnNegativeButtonClickListener onNegativeButtonClickListener, String... permissions) {
        if (hasAllPermissions(permissions)) {
            if (onPermissionGrantedListener != null) {
                onPermissionGrantedListener.onPermissionGranted();
            }
        } else {
            getPermission(permissions);
            // The wrappers pass through to the caller's listeners and skip a null one, so the
            // fields read by the callbacks are never null themselves.
            setOnPermissionGrantedListener(new OnPermissionGrantedListener() {
                @Override
                public void onPermissionGranted() {
                    if (onPermissionGrantedListener != null) {
                        onPermissionGrantedListener.onPermissionGranted();
                    }
                }
            });
            setOnNegativeButtonClickListener(new OnNegativeButtonClickListener() {
                @Override
                public void onNegativeButtonClick() {
                    if (onNegativeButtonClickListener != null) {
                        onNegativeButtonClickListener.onNegativeButtonClick();
                    }
                }
            });
        }
    }

}
