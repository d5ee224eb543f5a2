/*
 * Shows dialog buttons as a list, one ButtonEntity name per row, and registers each row's name
 * label as its item click target when the row is bound.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.ButtonEntity;

public class ButtonsAdapter extends RecyclerAdapter<ButtonEntity> {


    public ButtonsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.item_dialog_button;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, ButtonEntity object, final int position) {
        holder.addItemClick(R.id.tv_name);
        holder.find(TextView.class, R.id.tv_name).setText(object.getName());
    }
}
