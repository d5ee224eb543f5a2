/*
 * Shows one row per node user with its position name and user name, and forwards taps on the name
 * to the listener along with the parent adapter, the parent row position, this adapter and the
 * user's position. The parent adapter sets the parent fields when it creates this adapter.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.listener.OnAssociatedWorksheetNextChildItemClickListener;
import com.quadara.hcpdm.mvp.entity.NodeUserEntity;

/**
 * 关联工作单节点人员的adapter.
 */
public class AssociatedWorksheetNextChildAdapter extends RecyclerAdapter<NodeUserEntity> {
    private OnAssociatedWorksheetNextChildItemClickListener onAssociatedWorksheetNextChildItemClickListener;

    /**
     * Row of the parent list this adapter was built for; it stays 0 if the setter is never called.
     */
    private int parentPosition;
    private AssociatedWorksheetNextAdapter parentAdapter;

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }
    public void setParentAdapter(AssociatedWorksheetNextAdapter parentAdapter) {
        this.parentAdapter = parentAdapter;
    }
    public void setOnAssociatedWorksheetNextChildItemClickListener(OnAssociatedWorksheetNextChildItemClickListener onAssociatedWorksheetNextChildItemClickListener) {
        this.onAssociatedWorksheetNextChildItemClickListener = onAssociatedWorksheetNextChildItemClickListener;
    }
    public AssociatedWorksheetNextChildAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.item_associated_work_sheet_next_child_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, NodeUserEntity item, int position) {
        holder.find(TextView.class, R.id.tv_position)
                .setText(item.getPositionName());
        holder.find(TextView.class, R.id.tv_name)
                .setText(item.getName());
        // Only the name view is clickable, and a tap does nothing while no listener is set;
        // position is the value captured at bind time.
        holder.find(R.id.tv_name).setOnClickListener(v ->{
            if(onAssociatedWorksheetNextChildItemClickListener != null){
                // Passing both adapters and both positions lets the handler find the tapped user
                // within this list and within the parent row.
                onAssociatedWorksheetNextChildItemClickListener.onAssociatedWorksheetNextChildItemClick(parentAdapter, parentPosition, this, position, v);
            }
        });
    }
}
