/*
 * Shows ItemEntity names as checkable rows and keeps at most one row checked. check toggles the
 * given row and clears the rest, and getCheckItem reads the selection back.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.ItemEntity;

public class ItemAdapter extends RecyclerAdapter<ItemEntity> {
    public ItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, ItemEntity item, int position) {
        AppCompatCheckedTextView ctvName = holder.find(R.id.ctv_name);
        ctvName.setText(item.getName());
        ctvName.setChecked(item.isCheck());

        // Makes the checked text view the click target for the base adapter's item-click handling.
        holder.addItemClick(R.id.ctv_name);
    }

    /**
     * Toggles the given row, unchecks all others, then redraws. For example, with row 1 checked,
     * check(1) leaves no row checked and check(0) checks only row 0. An out-of-range position
     * simply unchecks everything.
     */
    public void check(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            if (i == position) {
                boolean isChecked = getItem(i).isCheck();
                getItem(i).setCheck(!isChecked);
            } else {
                getItem(i).setCheck(false);
            }
        }

        notifyDataSetChanged();
    }

    public ItemEntity getCheckItem() {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).isCheck()) {
                return getItem(i);
            }
        }

        // Null means no row is checked; otherwise the first checked row is returned.
        return null;
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.dialog_item_circle;
    }
}
