/*
 * Displays LabelValueEntity pairs in label_value_item rows, with the entity's name in the label
 * view and its value in the value view.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.LabelValueEntity;

public class LabelValueAdapter extends RecyclerAdapter<LabelValueEntity> {
    public LabelValueAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, LabelValueEntity item, int position) {
        holder.find(TextView.class, R.id.tv_label).setText(item.getName());
        // These rows register no click handling; binding only sets the two texts.
        holder.find(TextView.class, R.id.tv_value).setText(item.getValue());
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.label_value_item;
    }
}
