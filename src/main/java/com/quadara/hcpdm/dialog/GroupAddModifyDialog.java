/*
 * A dialog at 86 percent of the screen width asks for one group name. The same dialog serves for
 * adding or renaming a group: the caller sets the title and the starting text. Save rejects empty
 * text by toasting the field's hint. Otherwise it dismisses the dialog and passes the text to
 * OnGroupSaveListener. Cancel only dismisses.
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

/**
 * 功能：添加修改分组
 */
public class GroupAddModifyDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_save)
    TextView mTvSave;

    private OnGroupSaveListener onGroupSaveListener;

    public GroupAddModifyDialog(Context context) {
        super(context);
    }

    @Override
    protected int getWidth() {
        return getScreenWidth(0.86f);
    }

    @Override
    protected void onCreate(CoreDialog d) {
        super.onCreate(d);
    }

    /**
     * Both setters write to bound views, so call them only after the views are bound.
     */
    public void setTitle(String str) {
        mTvTitle.setText(str);
    }

    public void setContent(String content) {
        mEtName.setText(content);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_save:
                // The text is passed on exactly as typed, with no trimming, so a name made only of
                // spaces passes the TextUtils.isEmpty check.
                String content = mEtName.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    UIHelper.showToast(getContext(), mEtName.getHint().toString());
                    return;
                }
                // The dialog is dismissed before the callback runs. With no listener set, the
                // entered name is dropped.
                dismiss();
                if (onGroupSaveListener != null) {
                    onGroupSaveListener.onSave(content);
                }
                break;
            default:
                break;
        }
    }

    public void setOnGroupSaveListener(OnGroupSaveListener onGroupSaveListener) {
        this.onGroupSaveListener = onGroupSaveListener;
    }

    public interface OnGroupSaveListener {
        void onSave(String value);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.engineer_dialog_group_add;
    }
}
