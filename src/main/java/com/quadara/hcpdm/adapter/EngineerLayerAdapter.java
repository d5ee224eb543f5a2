/*
 * Binds EngineerStageQueryEntity.Result items as rows with a name and a status label, with ll_item
 * registered for item clicks.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;

public class EngineerLayerAdapter extends RecyclerAdapter<EngineerStageQueryEntity.Result> {
    public EngineerLayerAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.engineer_layer_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, EngineerStageQueryEntity.Result item, int position) {
        holder.addItemClick(R.id.ll_item);
        holder.find(TextView.class, R.id.tv_name).setText(item.getName());
        // Status text and color come from static parsers in EngineerNodeAdapter. The text uses the
        // config's node status text and the color uses its node status, each turned into a string
        // by appending "".
        holder.find(TextView.class, R.id.tv_status).setText(EngineerNodeAdapter.parseStatusText(item.getConfig().getNodeStatusText() + ""));
        holder.find(TextView.class, R.id.tv_status).setTextColor(EngineerNodeAdapter.parseStatusTextColor(item.getConfig().getNodeStatus() + ""));
    }
}
