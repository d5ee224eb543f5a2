/*
 * Shows a rename/delete menu at the bottom of the screen and reports the chosen action to an
 * outside listener. It supplies its layout, bottom gravity and slide animation to the base dialog.
 * Rename closes the menu and notifies the listener at once. Delete closes the menu and opens a
 * separate confirmation dialog; the listener hears about the delete only when that dialog calls
 * back into onConfirmDialog.
 */
package com.quadara.hcpdm.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.dialog.BaseDialog;
import com.quadara.hcpdm.common.dialog.CoreDialog;

public class GroupMoreDialog extends BaseDialog implements ConfirmDialog.OnConfirmDialogListener {
    private onItemClickListener mListener;
    private ConfirmDialog mConfirmDialog;

    public GroupMoreDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(CoreDialog dialog) {
        super.onCreate(dialog);
        // The confirmation dialog is built once here and reused for every delete tap, so onCreate
        // must run before any click reaches onClick.
        mConfirmDialog = new ConfirmDialog(getContext());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.engineer_group_more_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getAnimResId() {
        return R.style.Android_Window_Animation_Bottom;
    }


    @OnClick({R.id.tv_rename, R.id.tv_delete})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_rename) {
            dismiss();
            if (mListener != null) {
                mListener.onItemRename();
            }
        } else if (id == R.id.tv_delete) {
            dismiss();
            // The message warns that unit projects in the deleted group are moved into the
            // independent unit projects.
            mConfirmDialog.setMessage("删除分组后会使当期分组下的单位\n工程移动到独立单位工程中。");
            // This dialog registers itself each time, so the confirm callback below is what turns
            // a confirmed delete into onItemDelete.
            mConfirmDialog.setOnConfirmDialogListener(this);
            mConfirmDialog.show();
        }
    }

    @Override
    public void onConfirmDialog() {
        // With no listener set, a confirmed delete has no effect beyond closing the confirmation.
        if (mListener != null) {
            mListener.onItemDelete();
        }
    }


    public interface onItemClickListener {
        void onItemRename();

        void onItemDelete();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

}
