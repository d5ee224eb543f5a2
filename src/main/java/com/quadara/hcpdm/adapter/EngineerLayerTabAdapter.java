/*
 * Binds EngineerLayerTabEntity items as tabs, styling the last entry apart from the rest, with
 * ll_item registered for item clicks.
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
import com.quadara.hcpdm.mvp.entity.EngineerLayerTabEntity;

public class EngineerLayerTabAdapter extends RecyclerAdapter<EngineerLayerTabEntity> {
    public EngineerLayerTabAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.engineer_layer_tab_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, EngineerLayerTabEntity item, int position) {
        holder.addItemClick(R.id.ll_item);
        holder.find(TextView.class, R.id.tv_name).setText(item.getName());
        // Every tab but the last shows an arrow and blue text (#4581E4), while the last has no
        // arrow and dark grey text (#333333). With three tabs, positions 0 and 1 get arrows and
        // position 2 does not.
        holder.find(ImageView.class, R.id.iv_arrow).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.find(TextView.class, R.id.tv_name).setTextColor(Color.parseColor(position == getItemCount() - 1 ? "#333333" : "#4581E4"));
    }
}
