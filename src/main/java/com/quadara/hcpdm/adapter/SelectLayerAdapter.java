/*
 * Shows a single-choice list of engineering stage results, with a circle icon reflecting each
 * item's check flag. Tapping a row checks only that item and forwards the click to any item click
 * listener. It then redraws the whole list so the previously chosen icon clears.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;

public class SelectLayerAdapter extends RecyclerAdapter<EngineerStageQueryEntity.Result> {
    public SelectLayerAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, EngineerStageQueryEntity.Result item, int position) {
        // The handler captures the bound position and item. checkItem runs before the listener is
        // called, so the listener already sees the new check state.
        holder.find(R.id.ll_item).setOnClickListener(view -> {
            checkItem(position);
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, view, item, position);
            }
            notifyDataSetChanged();
        });
        holder.find(TextView.class, R.id.tv_name).setText(item.getName());
        ImageView circle = holder.find(ImageView.class, R.id.iv_circle);
        circle.setImageResource(item.isCheck() ? R.mipmap.icon_sel_sel : R.mipmap.icon_sel_nor);
    }

    /**
     * Sets the flag on every item, true only at index, so an index outside the range unchecks all
     * items. This method does not refresh the views itself.
     */
    public void checkItem(int index) {
        for (int i = 0; i < getItemCount(); i++) {
            EngineerStageQueryEntity.Result result = getItem(i);
            result.setCheck(i == index);
        }
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.select_layer_item;
    }
}
