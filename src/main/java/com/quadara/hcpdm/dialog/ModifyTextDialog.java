/*
 * Shows a text field in a dialog and hands the entered text to an OnModifyDialogListener when
 * confirmed. Callers set the title, initial content, hint and gravity through the setters. The
 * confirm button then either rejects empty input by showing the hint as a toast, or dismisses the
 * dialog and passes the text on. The title row starts hidden and appears only once setTitle is
 * called.
 */
package com.quadara.hcpdm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.dialog.BaseDialog;
import com.quadara.hcpdm.common.dialog.CoreDialog;
import com.quadara.hcpdm.common.helper.UIHelper;

public class ModifyTextDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private OnModifyDialogListener onModifyDialogListener;

    public ModifyTextDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(CoreDialog dialog) {
        super.onCreate(dialog);
        // Hidden by default so that a dialog without setTitle shows no empty title row; setTitle
        // makes it visible again.
        mTvTitle.setVisibility(View.GONE);
    }

    @Override
    protected int getWidth() {
        // Passes 0.75 to the base dialog's getScreenWidth, so the width follows the screen width.
        return getScreenWidth(0.75f);
    }

    public void setTitle(String title) {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
    }

    public void setContent(String content) {
        mEtContent.setText(content);
    }

    public void setHint(String hint) {
        mEtContent.setHint(hint);
    }

    public void setContentGravity(int gravity) {
        mEtContent.setGravity(gravity);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The text is read as typed, without trimming, so input made only of spaces has
                // non-zero length and is accepted.
                String inputText = mEtContent.getText().toString();
                if (!TextUtils.isEmpty(inputText)) {
                    // Dismisses before notifying, so the listener runs after this dialog is
                    // already closed.
                    dismiss();

                    if (onModifyDialogListener != null) {
                        onModifyDialogListener.onModifyDialogConfirm(inputText);
                    }
                } else {
                    // Empty input keeps the dialog open and reuses the hint text as the toast
                    // message.
                    UIHelper.showToast(getContext(), mEtContent.getHint().toString());
                }
                break;
        }
    }

    public void setOnModifyDialogListener(OnModifyDialogListener onModifyDialogListener) {
        this.onModifyDialogListener = onModifyDialogListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_modify_text;
    }

    public interface OnModifyDialogListener {
        void onModifyDialogConfirm(String content);
    }
}
