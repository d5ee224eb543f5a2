/*
 * Shows EngineerInterconnectEntity entries as cards. Each card takes its background color, icon
 * resource and name straight from the item, and the whole item view is registered for clicks.
 * getColor must return a color value and getIcon a drawable resource id, as the setters they feed
 * expect.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.EngineerInterconnectEntity;

public class EngineerInterconnectAdapter extends RecyclerAdapter<EngineerInterconnectEntity> {

    public EngineerInterconnectAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.engineer_interconnect_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, EngineerInterconnectEntity item, int position) {
        holder.find(CardView.class, R.id.card_view).setCardBackgroundColor(item.getColor());
        holder.find(ImageView.class, R.id.iv_icon).setImageResource(item.getIcon());
        holder.find(TextView.class, R.id.tv_name).setText(item.getName());
        holder.addItemClick(holder.itemView);
    }
}
