/*
 * Shows each UserPosition as a single text label, relying on RecyclerAdapter for item storage and
 * view holders.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.UserPosition;

public class PersonSelectionPositionAdapter extends RecyclerAdapter<UserPosition> {

    public PersonSelectionPositionAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, UserPosition item, int i) {

        // Binds only the position name into the row's text view.
        holder.find(TextView.class, R.id.tv_name)
                .setText(item.getName());
    }

    @Override
    protected int getItemLayoutResId(int i) {
        // Every item uses the same layout, whatever its index.
        return R.layout.personal_selection_position_item;
    }
}
