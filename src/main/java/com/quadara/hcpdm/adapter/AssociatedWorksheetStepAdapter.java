/*
 * Lists inspection results, each row showing a check icon, a name, the submitter and the creation
 * time. Tapping a row flips that result's check flag and redraws the list. Because the check state
 * is stored on the result objects, getCheckItems reads the selection back from them in list order.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.listener.OnAssociatedWorksheetStepItemClickListener;
import com.quadara.hcpdm.mvp.entity.InspectionTableEntity;

import java.util.ArrayList;

/**
 * 关联工作单步骤的adapter.
 */
public class AssociatedWorksheetStepAdapter extends RecyclerAdapter<InspectionTableEntity.Result> {
    private OnAssociatedWorksheetStepItemClickListener onAssociatedWorksheetStepItemClickListener;
    public AssociatedWorksheetStepAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.associated_worksheet_aty_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, InspectionTableEntity.Result item, int position) {
        holder.addItemClick(R.id.rl_item);
        holder.find(ImageView.class, R.id.iv_check)
                .setImageResource(item.isCheck() ? R.mipmap.icon_sel_sel : R.mipmap.icon_sel_nor);
        holder.find(TextView.class, R.id.tv_name)
                .setText(item.getDisplayName());
        holder.find(TextView.class, R.id.tv_submit)
                .setText("提交人：" + item.getCreator());
        holder.find(TextView.class, R.id.tv_date)
                .setText(item.getCreationTime());
        // A tap toggles the row at the position captured when it was bound.
        holder.find(R.id.rl_item).setOnClickListener(v -> checkItem(position));
    }
    public void setOnAssociatedWorksheetStepItemClickListener(OnAssociatedWorksheetStepItemClickListener onAssociatedWorksheetStepItemClickListener) {
        this.onAssociatedWorksheetStepItemClickListener = onAssociatedWorksheetStepItemClickListener;
    }
    /**
     * Flips the flag of a single item without touching the others, so several items can be checked
     * at once; notifyDataSetChanged then rebinds every row.
     */
    public void checkItem(int position) {
        boolean check = getItem(position).isCheck();
        getItem(position).setCheck(!check);
        notifyDataSetChanged();
    }
    /**
     * Returns a new list of the checked results in display order, which is empty when none are
     * checked.
     */
    public ArrayList<InspectionTableEntity.Result> getCheckItems() {
        ArrayList<InspectionTableEntity.Result> checkItems = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            InspectionTableEntity.Result item = getItem(i);
            if (item.isCheck()) {
                checkItems.add(item);
            }
        }
        return checkItems;
    }
}
