/*
 * Shows modal dialogs whose content the caller supplies, kept in one static AlertDialog field.
 * Each customAlert call replaces that field, so closeCustomAlert, which the button handlers also
 * call, dismisses only the most recently shown dialog.
 */
package com.quadara.hcpdm.common.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quadara.hcpdm.R;

public class DialogHelper {
    public interface OnAlertConfirmClick {
        public void onClick();
    }

    private static AlertDialog mAlertDialog;

    /**
     * 自定义弹窗内容框
     *
     * @param context
     * @param view
     */
    public static void customAlert(Context context, View view, String okBtnText, String cancelBtnText,
                                   boolean isCanceledOnTouchOutside, OnAlertConfirmClick onConfirmClick, OnAlertConfirmClick cancelClick) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // show() comes before the window content is set, because the dialog installs its own
        // layout when first shown and would otherwise replace this one.
        mAlertDialog.show();
        // The one flag controls both the back key and touches outside the dialog.
        mAlertDialog.setCancelable(isCanceledOnTouchOutside);
        mAlertDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        // Clearing these flags and asking for a visible soft input lets an input field inside the
        // supplied view take focus and raise the keyboard.
        mAlertDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mAlertDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The transparent background leaves only the inflated layout's own background visible.
        mAlertDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        mAlertDialog.getWindow().setContentView(R.layout.common_custom_alert_dialog);

        // A view can have only one parent, so it is detached before being added to the dialog's
        // container; addView would fail otherwise.
        if (view.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            viewGroup.removeView(view);
        }

        LinearLayout llContent = mAlertDialog.getWindow().findViewById(R.id.custom_alert_dialog_ll_parent);
        llContent.addView(view);
        TextView tvOk = mAlertDialog.getWindow().findViewById(R.id.custom_alert_dialog_txt_ok);
        tvOk.setText(okBtnText);
        tvOk.setTextColor(context.getResources().getColor(R.color.main_color));
        // With no confirm callback, tapping OK does nothing and the dialog stays open; otherwise
        // the callback runs before the dismiss.
        tvOk.setOnClickListener(v -> {
            if (onConfirmClick != null) {
                onConfirmClick.onClick();
                closeCustomAlert();
            }
        });
        TextView tvCancel = mAlertDialog.getWindow().findViewById(R.id.custom_alert_dialog_txt_cancel);
        tvCancel.setText(cancelBtnText);
        // Cancel dismisses first, then runs its optional callback.
        tvCancel.setOnClickListener(v -> {
            closeCustomAlert();
            if (cancelClick != null) {
                cancelClick.onClick();
            }
        });
        // An empty or null cancel label hides that button, leaving only OK.
        if(TextUtils.isEmpty(cancelBtnText))
            tvCancel.setVisibility(View.GONE);
    }

    /**
     * 自定义弹窗内容框
     *
     * @param context
     * @param covertView
     */
    public static void customAlert(Context context, View covertView) {
        // The supplied view becomes the whole window content, and the dialog cannot be dismissed
        // with back or an outside touch, only through closeCustomAlert.
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false); // 设置点击屏幕Dialog不消失
        mAlertDialog.getWindow().setContentView(covertView);
    }
    public static void closeCustomAlert() {
        if (null != mAlertDialog && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }
}
