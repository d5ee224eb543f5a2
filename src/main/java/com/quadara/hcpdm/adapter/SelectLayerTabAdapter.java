/*
 * Shows a breadcrumb-style path of NodePathEntity items, each followed by an arrow except the
 * last. When clickable is on, entries with a class name register item clicks and are drawn blue,
 * except the last, which is dark. Entries without a class name, and every entry when clickable is
 * off, are gray and register no click.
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
import com.quadara.hcpdm.mvp.entity.NodePathEntity;

public class SelectLayerTabAdapter extends RecyclerAdapter<NodePathEntity> {
    public SelectLayerTabAdapter(Context context) {
        super(context);
    }

    /**
     * This flag is read at bind time, so rows only reflect a change after they are bound again.
     */
    private boolean clickable = true;

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, NodePathEntity item, int position) {
        if (clickable) {
            if (item.getClassName() != null) {
                holder.addItemClick(R.id.ll_item);
                holder.find(TextView.class, R.id.tv_name).setTextColor(Color.parseColor(position == getItemCount() - 1 ? "#333333" : "#4581E4"));
            } else {
                holder.find(TextView.class, R.id.tv_name).setTextColor(Color.parseColor("#999999"));
            }
        } else {
            holder.find(TextView.class, R.id.tv_name).setTextColor(Color.parseColor("#999999"));
        }
        holder.find(TextView.class, R.id.tv_name).setText(item.getName());
        // The last entry's arrow is INVISIBLE rather than GONE, so it still takes up its space.
        holder.find(ImageView.class, R.id.iv_arrow).setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.select_layer_tab_item;
    }
}
