/*
 * Shows place results where an item is either a group with children, drawn with its own nested
 * child list, or a leaf that can itself be selected. The check flag means collapsed for a group
 * (right arrow, nested list hidden) and selected for a leaf. Each bind builds a fresh
 * EngineerPlaceChildAdapter, passing down the select mode, this adapter, the row position and the
 * shared listener. Child selections therefore report through the same listener and refresh this
 * adapter.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.utils.Screen;
import com.quadara.hcpdm.listener.OnEngineerPlaceChildClickListener;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;

public class EngineerPlaceAdapter extends RecyclerAdapter<EngineerStageQueryEntity.Result> {

    private OnEngineerPlaceChildClickListener onEngineerPlaceChildClickListener;
    private boolean selectMode;

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setOnEngineerPlaceChildClickListener(OnEngineerPlaceChildClickListener onEngineerPlaceChildClickListener) {
        this.onEngineerPlaceChildClickListener = onEngineerPlaceChildClickListener;
    }

    public EngineerPlaceAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, EngineerStageQueryEntity.Result item, int position) {
        boolean hasChildren = Size.of(item.getChildren()) > 0;
        // Select mode hides the close icon for groups; leaves turn it back on below to show their
        // selection state.
        holder.find(ImageView.class, R.id.iv_close).setVisibility(selectMode ? View.GONE : View.VISIBLE);
        holder.find(TextView.class, R.id.tv_name).setText(item.getName());

        if (hasChildren) {
            holder.find(ImageView.class, R.id.iv_icon).setImageResource(item.isCheck() ? R.mipmap.icon_arrow_gray_right : R.mipmap.icon_arrow_gray_down);
            holder.find(TextView.class, R.id.tv_name).setPadding(0, 0, 0, 0);
        } else {
            // Leaves get an indent of Screen.dp2Px(15), while groups reset the padding to zero
            // because a recycled holder may still carry the leaf indent.
            holder.find(TextView.class, R.id.tv_name).setPadding((int) Screen.dp2Px(15), 0, 0, 0);
            holder.find(ImageView.class, R.id.iv_close).setVisibility(View.VISIBLE);
            holder.find(ImageView.class, R.id.iv_close).setImageResource(item.isCheck() ? R.mipmap.icon_sel_sel : R.mipmap.icon_sel_nor);
        }
        RecyclerView recyclerView = holder.find(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        EngineerPlaceChildAdapter adapter = new EngineerPlaceChildAdapter(getContext());
        adapter.setSelectMode(isSelectMode());
        adapter.setParentAdapter(this);
        adapter.setParentPosition(position);
        adapter.setOnEngineerPlaceChildClickListener(onEngineerPlaceChildClickListener);
        recyclerView.setAdapter(adapter);
        adapter.setItems(item.getChildren());
        Log.i("RRL", "->isSelectMode=" + isSelectMode());
        // A checked group collapses by hiding its nested list.
        holder.find(R.id.rv_content).setVisibility(item.isCheck() ? View.GONE : View.VISIBLE);
        if (!hasChildren) {
            // A leaf click makes it the only checked item in this list. It then reports the click
            // with a null child adapter and child position -1, so the listener can tell a
            // leaf-level pick from a child pick.
            holder.find(R.id.ll_item).setOnClickListener(view -> {
                checkItem(position);
                if (onEngineerPlaceChildClickListener != null) {
                    onEngineerPlaceChildClickListener.onEngineerPlaceChildClick(this, position, null, -1, holder.find(R.id.tv_name));
                }
            });
        } else if (isSelectMode()) {
            holder.find(R.id.ll_item).setOnClickListener(view -> {
                switchItem(position);
            });
        } else {
            // Outside select mode, the close icon and the name go to the base adapter's item
            // click, while the rest of the row still toggles collapse.
            holder.addItemClick(R.id.iv_close);
            holder.addItemClick(R.id.tv_name);
            holder.find(R.id.ll_item).setOnClickListener(view -> {
                switchItem(position);
            });
        }


    }

    /**
     * Sets the check flag on the given position and clears it on every other item. It then redraws
     * the whole list, which also rebuilds every nested child adapter.
     */
    public void checkItem(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            if (i == position) {
                getItem(i).setCheck(true);
            } else {
                getItem(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Flips only the given item's flag and leaves the others as they are, so several groups can be
     * collapsed at once.
     */
    public void switchItem(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            if (i == position) {
                boolean isCheck = getItem(i).isCheck();
                getItem(i).setCheck(!isCheck);
            }
        }
        notifyDataSetChanged();
    }

    public void setNodeName(int position, String nodeName) {
        getItem(position).setName(nodeName);
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.engineer_place_item;
    }
}
