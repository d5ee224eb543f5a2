/*
 * Lists Attachment entries as associated worksheets in a RecyclerAdapter, in one of two modes
 * chosen by the show flag: a read-only mode that displays each record's review status, and an edit
 * mode that offers a delete icon on removable items. Row taps and removals are reported through
 * two optional listeners, each given the adapter, the bound position and the tapped view.
 * isShowReSubmitSheet scans every item for a record that was refused or withdrawn.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.listener.OnAssociatedWorksheetItemClickListener;
import com.quadara.hcpdm.listener.OnAssociatedWorksheetItemRemoveClickListener;
import com.quadara.hcpdm.mvp.entity.Attachment;

public class AssociatedWorksheetAdapter extends RecyclerAdapter<Attachment> {

    private OnAssociatedWorksheetItemClickListener onAssociatedWorksheetItemClickListener;
    private OnAssociatedWorksheetItemRemoveClickListener onAssociatedWorksheetItemRemoveClickListener;
    /**
     * Mode flag, false by default; setShow does not notify, so a new value only reaches rows when
     * they are next bound.
     */
    private boolean show = false;
    public AssociatedWorksheetAdapter(Context context) {
        super(context);
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.associated_worksheet_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, Attachment item, int position) {
        TextView tvName = holder.find(R.id.tv_name);
        ImageView ivDelete = holder.find(R.id.iv_delete);
        TextView tvStatus = holder.find(R.id.tv_status);

        tvName.setText(item.getName());
        showStatus(tvStatus,item.getRecordStatus());

        // Reassigned on every bind; position is the value at bind time, and the listener may be
        // null, in which case the tap does nothing.
        holder.find(R.id.fl_item).setOnClickListener(v -> {
            if(onAssociatedWorksheetItemClickListener!=null){
                onAssociatedWorksheetItemClickListener.onAssociatedWorksheetItemClick(this,
                        position, v);
            }
        });
        // In show mode the status text appears and the delete icon is hidden whatever isAdd says.
        if(show){
            tvStatus.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
        }else {
            tvStatus.setVisibility(View.GONE);
            // Items flagged isAdd never get a delete icon; every other item does in edit mode.
            if (item.isAdd()) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(v -> {
                    // The item is removed through the base class before the listener runs, so the
                    // listener sees the list already without it, and receives the position
                    // captured at bind time.
                    removeItem(position);

                    if(onAssociatedWorksheetItemRemoveClickListener!=null){
                        onAssociatedWorksheetItemRemoveClickListener.onAssociatedWorksheetItemRemoveClick(this,
                                position, v);
                    }
                });
            }
        }
    }
    /**
     * Codes outside 1 to 4 clear the text but leave the color the view already had; each known
     * code parses its hex color on every call.
     */
    private void showStatus(TextView tvStatus,int recordStatus) {//1：审核中 2：已撤销，3：已拒绝 4：已通过
        if (recordStatus == 1) {
            tvStatus.setText("审核中");
            tvStatus.setTextColor(Color.parseColor("#FFB533"));
        } else if (recordStatus == 2) {
            tvStatus.setText("已撤销");
            tvStatus.setTextColor(Color.parseColor("#B0B0B0"));
        } else if (recordStatus == 3) {
            tvStatus.setText("已拒绝");
            tvStatus.setTextColor(Color.parseColor("#FD3B31"));
        } else if (recordStatus == 4) {
            tvStatus.setText("已通过");
            tvStatus.setTextColor(Color.parseColor("#13B737"));
        }else {
            tvStatus.setText("");
        }
    }
    public void setOnAssociatedWorksheetItemClickListener(OnAssociatedWorksheetItemClickListener onItemClickListener) {
        onAssociatedWorksheetItemClickListener = onItemClickListener;
    }

    public void setOnAssociatedWorksheetItemRemoveClickListener(OnAssociatedWorksheetItemRemoveClickListener onItemRemoveClickListener) {
        onAssociatedWorksheetItemRemoveClickListener = onItemRemoveClickListener;
    }

    /**
     * Stops at the first item with status 3 or 2 and returns true; an empty adapter, or one with
     * no such item, returns false.
     */
    public boolean isShowReSubmitSheet() {
        boolean isReSubmit = false;
        for(int i = 0;i<getItemCount();i++){
            int status = getItem(i).getRecordStatus();
            if(status == 3 || status == 2){//已拒绝 已撤销
                isReSubmit = true;
                break;
            }
        }
        return isReSubmit;
    }
}
