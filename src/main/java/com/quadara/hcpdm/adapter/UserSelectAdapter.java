/*
 * Shows UserBody entries as checkable names and keeps a single choice on the entities' own check
 * flags. Binding copies each flag into the checked view and registers clicks on it. A caller
 * passes the tapped position to check, then reads the choice back with getCheckItem.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.UserBody;

/**
 * 选择成员列表
 */
public class UserSelectAdapter extends RecyclerAdapter<UserBody> {

    private int selectType = 0;

    public UserSelectAdapter(Context context) {
        super(context);
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
        notifyDataSetChanged();
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, UserBody UserBody, int position) {
        AppCompatCheckedTextView ctv = holder.find(R.id.ctv_name);
        ctv.setText(UserBody.getName());
        ctv.setChecked(UserBody.isCheck());

        holder.addItemClick(R.id.ctv_name);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.engineer_add_item;
    }

    /**
     * Toggles the item at position and clears all the others. For example, with A checked,
     * check(1) leaves only B checked, and a second check(1) leaves none. An out-of-range position
     * clears every item.
     */
    public void check(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            if (i == position) {
                boolean check = getItem(i).isCheck();
                getItem(i).setCheck(!check);

            } else {
                getItem(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first checked item in list order, or null when none is checked.
     */
    public UserBody getCheckItem() {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).isCheck()) {
                return getItem(i);
            }
        }
        return null;
    }
}
