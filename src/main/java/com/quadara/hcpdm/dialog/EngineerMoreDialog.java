/*
 * A bottom-anchored action sheet for one engineering unit offers four actions: pick a group, hook
 * it up to a project organization unit, edit it, or delete it. Each click first dismisses the
 * sheet, then opens a follow-up picker, confirm dialog or screen. Results go back to the caller
 * through three listener interfaces. The caller sets the unit with setEngineerParams and the group
 * flag with setCreatedGroup before the user clicks. Group changes and deletions go through
 * EngineerPresenter, and the listeners are told only when the request succeeds.
 */
package com.quadara.hcpdm.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.engineer.EngineerModifyAty;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.dialog.BaseDialog;
import com.quadara.hcpdm.common.dialog.CoreDialog;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.CreateEngineerBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.GroupSelectEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.persenter.EngineerPresenter;

/**
 * 功能：更多弹窗
 */
public class EngineerMoreDialog extends BaseDialog {
    @BindView(R.id.v_line_2)
    View v_line_2;
    @BindView(R.id.tv_hang)
    TextView tv_hang;
    /**
     * The unit being acted on. It is null until setEngineerParams runs, and modify, delete and
     * group selection all read it when they run.
     */
    private EngineerParams mParams;
    private EngineerPresenter mEngineerPresenter;
    private GroupSelectDialog mGroupSelectDialog, mOrigSelectDialog;
    /**
     * False by default. While false, tv_select only shows the create-a-group prompt and never
     * opens the group picker.
     */
    private boolean createdGroup;
    private ConfirmDialog mConfirmDialog, mDeleteDialog;

    private OnEngineerUnitSelectGroupListener onEngineerUnitSelectGroupListener;
    private OnEngineerUnitDeleteListener onEngineerUnitDeleteListener;
    private OnEngineerUnitHookUpListener onEngineerUnitHookUpListener;

    public EngineerMoreDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(CoreDialog d) {
        super.onCreate(d);
        // The presenter, both pickers and both confirm dialogs are built once here and reused on
        // every click. Their listeners are set again on each click.
        mEngineerPresenter = new EngineerPresenter(getContext());
        mGroupSelectDialog = new GroupSelectDialog(getContext());
        mGroupSelectDialog.setSelectType(GroupSelectDialog.GROUP_SELECT);
        mOrigSelectDialog = new GroupSelectDialog(getContext());
        mOrigSelectDialog.setSelectType(GroupSelectDialog.PROJECT_ORGANIZATION);

        mConfirmDialog = new ConfirmDialog(getContext());
        mConfirmDialog.setMessage("你还没新建分组，请先新建。");
        mDeleteDialog = new ConfirmDialog(getContext());
        mDeleteDialog.setTitle("删除单位工程？");
        mDeleteDialog.setMessageGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        mDeleteDialog.setMessage("删除后相关数据不可恢复。");
    }

    @OnClick({R.id.tv_select, R.id.tv_modify, R.id.tv_delete, R.id.tv_hang})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select:
                // The sheet is dismissed even when no group exists, so the user then sees only the
                // prompt from isCreateGroup.
                dismiss();
                if (isCreateGroup()){
                    mGroupSelectDialog.setOnGroupSelectListener(entity -> modifyEngineerUnit(entity));
                    mGroupSelectDialog.show();
                }
                break;
            case R.id.tv_hang:
                dismiss();
                mOrigSelectDialog.setOnGroupSelectListener(entity -> {
                    if (onEngineerUnitHookUpListener != null) {
                        // The project id comes from CacheHelper rather than mParams, and the
                        // organization unit id comes from the picked entry. With no listener set,
                        // the pick is ignored.
                        onEngineerUnitHookUpListener.onEngineerUnitHookUpClick(CacheHelper.getProjectId(), entity.getOrganizationUnitId());
                    }
                });
                mOrigSelectDialog.show();
                break;
            case R.id.tv_modify:
                dismiss();
                // This cast needs the dialog's context to be a BaseActivity. Any other context
                // throws ClassCastException here.
                EngineerModifyAty.start((BaseActivity) getContext(), mParams);
                break;
            case R.id.tv_delete:
                dismiss();
                // mParams is read when the user confirms, not when the dialog opens, so the id
                // deleted is the one set at confirm time.
                mDeleteDialog.setOnConfirmDialogListener(() -> removeProjectUnit(mParams.getId()));
                mDeleteDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setEngineerParams(EngineerParams params) {
        mParams = params;
        // The log reads mParams fields straight away, so params must be non-null.
        Log.i(EngineerMoreDialog.class.getSimpleName(), "->setEngineerParams id=" + mParams.getId() + ",code=" + mParams.getCode() + ",name=" + mParams.getName() + ",constructionUnitId=" + mParams.getConstructionUnitId());
        // A unit that already has a constructionUnitId shows neither the hook-up row nor its
        // separator line. These views must already be bound when this runs.
        boolean hasConstructionUnitId = StringHelper.isNotNull(params.getConstructionUnitId());
        v_line_2.setVisibility(hasConstructionUnitId ? View.GONE : View.VISIBLE);
        tv_hang.setVisibility(hasConstructionUnitId ? View.GONE : View.VISIBLE);
    }

    private void modifyEngineerUnit(GroupSelectEntity groupSelectEntity) {
        // Id, code, name and constructionUnitId are copied from mParams, and only groupId and
        // primaryId come from the picked entry. The request therefore keeps the unit's other
        // fields and moves it to the chosen group.
        CreateEngineerBean bean = new CreateEngineerBean();
        bean.setPrimaryId(groupSelectEntity.getPrimaryId());
        bean.setId(mParams.getId());
        bean.setGroupId(groupSelectEntity.getId());
        bean.setCode(mParams.getCode());
        bean.setName(mParams.getName());
        bean.setConstructionUnitId(mParams.getConstructionUnitId());
        mEngineerPresenter.createOrModifyProjectUnit(bean, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                UIHelper.showToast(getContext(), "修改成功");
                // The caller is told only on success. On error the toast shows the result string,
                // and the listener is not called.
                if (onEngineerUnitSelectGroupListener != null) {
                    onEngineerUnitSelectGroupListener.onEngineerUnitSelected();
                }
            }

            @Override
            public void onError(String result) {
                UIHelper.showToast(getContext(), result);
            }
        });
    }

    public void setCreatedGroup(boolean createdGroup) {
        this.createdGroup = createdGroup;
    }

    /**
     * This also has a side effect: when no group exists it shows mConfirmDialog with a confirm
     * action that does nothing. Either way it returns the flag unchanged.
     */
    private boolean isCreateGroup() {
        if (!this.createdGroup) {
            mConfirmDialog.setOnConfirmDialogListener(() -> {
            });
            mConfirmDialog.show();
        }
        return createdGroup;
    }

    private void removeProjectUnit(String projectUnitId) {
        // Called only from the delete confirm action. On success it toasts and notifies
        // onEngineerUnitDeleteListener; on error it toasts only.
        mEngineerPresenter.removeProjectUnit(projectUnitId, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                UIHelper.showToast(getContext(), "删除成功");
                if (onEngineerUnitDeleteListener != null) {
                    onEngineerUnitDeleteListener.onEngineerUnitDeleted();
                }
            }

            @Override
            public void onError(String result) {
                UIHelper.showToast(getContext(), result);
            }
        });
    }

    public void setOnEngineerUnitDeleteListener(OnEngineerUnitDeleteListener onEngineerUnitDeleteListener) {
        this.onEngineerUnitDeleteListener = onEngineerUnitDeleteListener;
    }

    public void setOnEngineerUnitHookUpListener(OnEngineerUnitHookUpListener onEngineerUnitHookUpListener) {
        this.onEngineerUnitHookUpListener = onEngineerUnitHookUpListener;
    }

    public void setOnEngineerUnitSelectGroupListener(OnEngineerUnitSelectGroupListener onEngineerUnitSelectGroupListener) {
        this.onEngineerUnitSelectGroupListener = onEngineerUnitSelectGroupListener;
    }

    /**
     * organizationUnitId receives the organization unit id of the entry picked in mOrigSelectDialog.
     */
    public interface OnEngineerUnitHookUpListener {
        void onEngineerUnitHookUpClick(String projectId, String organizationUnitId);
    }

    /**
     * Called only after the server reports the delete succeeded.
     */
    public interface OnEngineerUnitDeleteListener {
        void onEngineerUnitDeleted();
    }

    /**
     * Called only after the group change request succeeds.
     */
    public interface OnEngineerUnitSelectGroupListener {
        void onEngineerUnitSelected();
    }

    @Override
    protected int getAnimResId() {
        return R.style.Android_Window_Animation_Bottom;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.engineer_more_dialog;
    }
}
