/*
 * Lists workshop sections from JSON objects and offers edit and delete through one shared action
 * dialog. The constructor inflates that dialog once and wires its three buttons. Each row's more
 * icon stores its position in mIndex and shows the dialog, and the buttons then act on
 * getItem(mIndex). Edit opens WorkshopSectionActivity with the type and the row's JSON. Delete
 * asks ProjectLogPresenter to remove the section and drops the row from mList only on success.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.workshop.WorkshopSectionActivity;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.persenter.ProjectLogPresenter;

import org.json.JSONObject;

public class WorkshopSetionSettingAdapter extends BaseJsonAdapter<WorkshopSetionSettingAdapter.ViewHolder> {

    /**
     * Inflated once with no parent and reused for every row. All rows share the same three button
     * listeners and depend on mIndex to know which row is meant.
     */
    private View mDialogView;
    /**
     * Position of the row whose more icon was tapped last. It is written by the row click listener
     * and read by the dialog buttons.
     */
    private int mIndex;
    private Context mContext;
    private String mProjectId;
    private int mType;
    private ProjectLogPresenter mProjectLogPresenter;

    public WorkshopSetionSettingAdapter(Context context, String projectId, int type,ProjectLogPresenter projectLogPresenter) {
        super(context);
        mContext = context;
        mProjectId = projectId;
        mType = type;
        mProjectLogPresenter = projectLogPresenter;
        mDialogView = LayoutInflater.from(context).inflate(R.layout.edit_deleted_dialog, null);
        TextView mEdit = mDialogView.findViewById(R.id.edit_deleted_dialog_txt_edit);
        TextView mDeleted = mDialogView.findViewById(R.id.edit_deleted_dialog_txt_deleted);
        TextView mCancel = mDialogView.findViewById(R.id.edit_deleted_dialog_txt_cancel);
        mEdit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each button closes the dialog before acting, so the dialog is gone whether or
                // not the action that follows succeeds.
                UIHelper.dismissOnLoadingDialog();
                JSONObject object = getItem(mIndex);
                Intent intent = new Intent(mContext, WorkshopSectionActivity.class);
                intent.putExtra("Type",mType);
                // The whole row object travels as a JSON string under "Json", with mType under
                // "Type", for the opened activity to read.
                intent.putExtra("Json",object.toString());
                mContext.startActivity(intent);
            }
        });

        mDeleted.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UIHelper.dismissOnLoadingDialog();
                // Copies mIndex before the asynchronous remove call, so tapping another row's more
                // icon while the request is pending does not change which position is removed on
                // success.
                final int index = mIndex;
                JSONObject object = getItem(index);
                String id = JSONHelper.get(object,"id","");
                mProjectLogPresenter.removeProjectSection(id,mProjectId, new OnCallBackListener() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        UIHelper.showToast(mContext,"删除成功");
                        // The local entry is removed only after the presenter reports success. On
                        // error the row stays and the error text is shown as a toast.
                        mList.remove(index);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String error) {
                        UIHelper.showToast(mContext,error);
                    }
                });
            }
        });

        mCancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UIHelper.dismissOnLoadingDialog();
            }
        });
    }

    @Override
    protected ViewHolder getViewById(View v, JSONObject object) {
        ViewHolder mViewHolder = new ViewHolder();
        mViewHolder.mTxtTitle = v.findViewById(R.id.workshop_section_setting_item_txt_title);
        mViewHolder.mTxtRecord = v.findViewById(R.id.workshop_section_setting_item_txt_record);
        mViewHolder.mTxtDuty = v.findViewById(R.id.workshop_section_setting_item_txt_duty);
        mViewHolder.mTxtContent = v.findViewById(R.id.workshop_section_setting_item_txt_content);
        mViewHolder.mIvMore = v.findViewById(R.id.workshop_section_setting_item_iv_more);
        return mViewHolder;
    }

    @Override
    protected void populateData(int position, JSONObject jsonObject, ViewHolder viewHolder) {
        viewHolder.mTxtTitle.setText("工段：" + JSONHelper.get(jsonObject, "name", ""));
        viewHolder.mTxtContent.setText("工作内容：" + JSONHelper.get(jsonObject, "description", ""));
        viewHolder.mTxtRecord.setText("工段记录人：" + JSONHelper.get(jsonObject, "recordUserName", "-"));
        viewHolder.mTxtDuty.setText("工段负责人：" + JSONHelper.get(jsonObject, "dutyUserName", "-"));
        // A new listener is set on every bind so that it captures the position this holder is now
        // showing.
        viewHolder.mIvMore.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mIndex = position;
                UIHelper.showOnLoadingDialog(mContext, mDialogView);
            }
        });
    }


    @Override
    protected int getLayoutId(JSONObject jsonObject) {
        return R.layout.workshop_setion_setting_item;
    }

    class ViewHolder {
        TextView mTxtTitle;
        TextView mTxtRecord;
        TextView mTxtDuty;
        TextView mTxtContent;
        ImageView mIvMore;
    }
}
