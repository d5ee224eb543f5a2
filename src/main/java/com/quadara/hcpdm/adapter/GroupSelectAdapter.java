/*
 * Lists group, user or organisation choices as checkable rows and keeps at most one of them
 * checked. The select type decides which label is shown, and clicks on the name go to the base
 * adapter's item click.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.dialog.GroupSelectDialog;
import com.quadara.hcpdm.mvp.entity.GroupSelectEntity;

public class GroupSelectAdapter extends RecyclerAdapter<GroupSelectEntity> {

    private int selectType = 0;


    public GroupSelectAdapter(Context context) {
        super(context);
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
        notifyDataSetChanged();
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, GroupSelectEntity item, int position) {
        AppCompatCheckedTextView checkedTextView = holder.find(R.id.ctv_name);
        // The group and user types show the name and the organisation type shows the display name;
        // any other type sets no text.
        if (selectType == GroupSelectDialog.GROUP_SELECT) {
            checkedTextView.setText(item.getName());
        }
        if (selectType == GroupSelectDialog.PROJECT_USER) {
            checkedTextView.setText(item.getName());
        }
        if (selectType == GroupSelectDialog.PROJECT_ORGANIZATION) {
            checkedTextView.setText(item.getDisplayName());
        }
        checkedTextView.setChecked(item.isCheck());
        holder.addItemClick(R.id.ctv_name);
    }

    /**
     * Toggles the clicked item and clears all others, so clicking the only checked item leaves
     * none checked.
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
     * Returns the first checked item, or null if none is checked; check keeps at most one flag
     * set.
     */
    public GroupSelectEntity getCheckItem() {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).isCheck()) {
                return getItem(i);
            }
        }
        return null;
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.engineer_add_item;
    }
}
