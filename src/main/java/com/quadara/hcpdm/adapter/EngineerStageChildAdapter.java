/*
 * Binds the child stages nested in one stage row, showing each name and a coloured status. A row
 * click reports the parent adapter, parent position, this adapter, the child position and the row
 * view, so the listener can locate the child in the two-level tree. EngineerStageAdapter supplies
 * the parent adapter and position at bind time.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.listener.OnEngineerStageChildClickListener;
import com.quadara.hcpdm.mvp.entity.EngineerStageEntity;

public class EngineerStageChildAdapter extends RecyclerAdapter<EngineerStageEntity> {
    private EngineerStageAdapter parentAdapter;
    private int parentPosition;
    private OnEngineerStageChildClickListener onEngineerStageChildClickListener;

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public EngineerStageAdapter getParentAdapter() {
        return parentAdapter;
    }

    public void setParentAdapter(EngineerStageAdapter parentAdapter) {
        this.parentAdapter = parentAdapter;
    }

    public void setOnEngineerStageChildClickListener(OnEngineerStageChildClickListener onEngineerStageChildClickListener) {
        this.onEngineerStageChildClickListener = onEngineerStageChildClickListener;
    }

    public EngineerStageChildAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, EngineerStageEntity item, int position) {
        holder.find(TextView.class, R.id.tv_name).setText(item.getNodeName());
        holder.find(TextView.class, R.id.tv_status).setText(EngineerNodeAdapter.parseStatusText("" + item.getNodeStatusText()));
        // The colour comes from the same helper as the parent row, so a child with status 1 gets
        // the same colour as a stage with status 1.
        holder.find(TextView.class, R.id.tv_status).setTextColor(EngineerNodeAdapter.parseStatusTextColor("" + item.getNodeStatus()));

        // The listener field is read at click time, not bind time, so a listener set later still
        // receives clicks; with none set, the click does nothing.
        holder.find(R.id.ll_item).setOnClickListener(view -> {
            if (onEngineerStageChildClickListener != null) {
                onEngineerStageChildClickListener.onEngineerStageChildClick(getParentAdapter(), getParentPosition(), this, position, holder.itemView);
            }
        });
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.engineer_stage_child_item;
    }
}
