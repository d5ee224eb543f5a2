/*
 * Binds each stage entity to a row with its icon, node name and status, and nests a list of its
 * child stages. Status text and colour reuse EngineerNodeAdapter's helpers. Each bind creates a
 * new EngineerStageChildAdapter given this adapter, the row position and the shared listener, so a
 * child click identifies both the stage and the child.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.listener.OnEngineerStageChildClickListener;
import com.quadara.hcpdm.mvp.entity.EngineerStageEntity;

public class EngineerStageAdapter extends RecyclerAdapter<EngineerStageEntity> {

    private OnEngineerStageChildClickListener onEngineerStageChildClickListener;

    public void setOnEngineerStageChildClickListener(OnEngineerStageChildClickListener onEngineerStageChildClickListener) {
        this.onEngineerStageChildClickListener = onEngineerStageChildClickListener;
    }

    public EngineerStageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, EngineerStageEntity item, int position) {
        // Clicks on the whole row go to the base adapter's item click, separate from the child
        // listener passed down below.
        holder.addItemClick(holder.itemView);

        //设置图标
        holder.find(ImageView.class, R.id.iv_icon).setImageResource(item.getIcon());
        holder.find(TextView.class, R.id.tv_name).setText(item.getNodeName());
        // Concatenating with "" means a null status text arrives as the string "null" rather than
        // a null reference.
        holder.find(TextView.class, R.id.tv_status).setText(EngineerNodeAdapter.parseStatusText("" + item.getNodeStatusText()));
        holder.find(TextView.class, R.id.tv_status).setTextColor(EngineerNodeAdapter.parseStatusTextColor("" + item.getNodeStatus()));
        RecyclerView recyclerView = holder.find(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        EngineerStageChildAdapter adapter = new EngineerStageChildAdapter(getContext());
        adapter.setParentAdapter(this);
        adapter.setParentPosition(position);
        adapter.setOnEngineerStageChildClickListener(onEngineerStageChildClickListener);
        recyclerView.setAdapter(adapter);
        adapter.setItems(item.getChild());
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.engineer_stage_item;
    }
}
