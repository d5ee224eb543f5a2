/*
 * Lists users with avatar, name and a nested grid of their positions, and tracks selection through
 * each UserBody's own check flag. Tapping a row calls checkItem, which either keeps exactly one
 * user checked or toggles the tapped one, then redraws the whole list. getCheckItem and
 * getCheckItems read the selection back from those flags.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.mvp.entity.UserBody;

import java.util.ArrayList;

public class PersonnelSelectionAdapter extends RecyclerAdapter<UserBody> {

    public PersonnelSelectionAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, UserBody item, int i) {

        boolean isCheck = item.isCheck();
        ((ImageView) holder.find(R.id.iv_check)).setImageResource(isCheck ? R.mipmap.icon_sel_sel : R.mipmap.icon_sel_nor);

        // The click reads isSingleChoice at tap time, so changing the mode takes effect without
        // rebinding.
        holder.find(R.id.ll_item)
                .setOnClickListener(v -> {

                    checkItem(i, isSingleChoice());
                });

        ImageView civHead = holder.find(R.id.iv_head);
        GlideHelper.loadNetWorkImageRound(getContext(), civHead, item.getAvatar(), R.mipmap.icon_defult_header);

        holder.find(TextView.class, R.id.tv_name)
                .setText(item.getName());

        RecyclerView rvPositions = holder.find(R.id.rv_position);

        // A four-column grid and a new position adapter are created on every bind, so recycled
        // rows never show a previous user's positions.
        rvPositions.setLayoutManager(new GridLayoutManager(getContext(), 4));

        PersonSelectionPositionAdapter adapter = new PersonSelectionPositionAdapter(getContext());
        rvPositions.setAdapter(adapter);
        adapter.setItems(item.getPositions());

        // The grid is hidden when the user has no positions.
        rvPositions.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Defaults to false, so rows toggle independently until setSingleChoice(true) is called.
     */
    private boolean singleChoice;

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }

    /**
     * 选择，不是点击
     * */
    public void checkItem(int position, boolean singleChoice) {

        // Every item's flag is rewritten here, so tapping an already checked user keeps it checked
        // and unchecks all others.
        if (singleChoice) {
            // 单选
            for (int i = 0; i < getItemCount(); i++) {
                UserBody userBody = getItem(i);
                boolean check = i == position;
                userBody.setCheck(check);
            }
        } else {
            UserBody userBody = getItem(position);
            boolean isCheck = userBody.isCheck();
            userBody.setCheck(!isCheck);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first checked user in list order, or null when none is checked.
     */
    public UserBody getCheckItem() {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).isCheck()) {
                return getItem(i);
            }
        }
        return null;
    }

    /**
     * Returns every checked user in list order, or an empty list when none is checked.
     */
    public ArrayList<UserBody> getCheckItems() {
        ArrayList<UserBody> result = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).isCheck()) {
                result.add(getItem(i));
            }
        }
        return result;
    }

    @Override
    protected int getItemLayoutResId(int i) {
        return R.layout.personnel_selection_item;
    }
}
