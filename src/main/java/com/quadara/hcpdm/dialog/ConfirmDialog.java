/*
 * Prompts with a message, an optional title, and confirm and cancel actions. onCreate hides the
 * title, so it appears only once setTitle is called. Confirm dismisses and then notifies the
 * listener, while cancel dismisses with no callback. The setters touch bound views, so they belong
 * after onCreate.
 */
package com.quadara.hcpdm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.dialog.BaseDialog;
import com.quadara.hcpdm.common.dialog.CoreDialog;

public class ConfirmDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(CoreDialog dialog) {
        super.onCreate(dialog);
        mTvTitle.setVisibility(View.GONE);
    }

    @Override
    protected int getWidth() {
        // Passes 0.75 as the fraction of the screen width the dialog should take.
        return getScreenWidth(0.75f);
    }

    public void setTitle(String title) {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
    }

    public void setMessage(String message) {
        mTvMsg.setText(message);
    }

    public void setMessageGravity(int gravity) {
        mTvMsg.setGravity(gravity);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                dismiss();
                // The listener is optional; pressing confirm with none set just closes the dialog.
                if (onConfirmDialogListener != null) {
                    onConfirmDialogListener.onConfirmDialog();
                }
                break;
        }
    }

    private OnConfirmDialogListener onConfirmDialogListener;
    public void setOnConfirmDialogListener(OnConfirmDialogListener onConfirmDialogListener) {
        this.onConfirmDialogListener = onConfirmDialogListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_confirm;
    }

    public interface OnConfirmDialogListener {
        void onConfirmDialog();
    }
}
