package com.quadara.hcpdm.common.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.quadara.hcpdm.widget.OnLoadingDialog;

/**
 * Toasts, sizes, and the one app-wide OnLoadingDialog (a loading box, or a bottom sheet around a
 * caller's view); showing a new one closes the previous.
 */
public class UIHelper {
    /** Transparent, untitled floating window: the dialog layouts draw their own background. */
    private static final int DIALOG_THEME = android.R.style.Theme_DeviceDefault_Light_Panel;
    private static OnLoadingDialog sLoadingDialog;

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setLayoutParams(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void showOnLoadingDialog(Context context) {
        hideOnLoadingDialog();
        sLoadingDialog = new OnLoadingDialog(context, DIALOG_THEME);
    }

    public static void showOnLoadingDialog(Context context, String text) {
        hideOnLoadingDialog();
        sLoadingDialog = new OnLoadingDialog(context, text, DIALOG_THEME);
    }

    public static void showOnLoadingDialog(Context context, String text, boolean isCancel) {
        hideOnLoadingDialog();
        sLoadingDialog = new OnLoadingDialog(context, text, isCancel, DIALOG_THEME);
    }

    /**
     * Shows the caller's view (usually a pick list) as a bottom sheet.
     */
    public static void showOnLoadingDialog(Context context, View view) {
        hideOnLoadingDialog();
        sLoadingDialog = new OnLoadingDialog(context, view, true, DIALOG_THEME);
        WindowManager.LayoutParams params = sLoadingDialog.getWindow().getAttributes();
        params.dimAmount = 0.5f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        sLoadingDialog.getWindow().setAttributes(params);
        sLoadingDialog.show();
    }

    public static void hideOnLoadingDialog() {
        if (sLoadingDialog != null && sLoadingDialog.isShowing()) {
            sLoadingDialog.dismiss();
        }
        sLoadingDialog = null;
    }

    public static void dismissOnLoadingDialog() {
        hideOnLoadingDialog();
    }
}
