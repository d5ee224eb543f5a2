/*
 * Lists the children of one place group inside the parent list's row and keeps a single selection
 * across every group's children. checkItem walks the parent adapter's whole tree to set one check
 * flag and clear the rest. It then refreshes the parent, which rebuilds all child adapters. The
 * parent adapter and parent position must be set before binding or selecting, because click
 * reports and tree walks read them.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.listener.OnEngineerPlaceChildClickListener;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;

import java.util.List;

public class EngineerPlaceChildAdapter extends RecyclerAdapter<EngineerStageQueryEntity.Result> {

    private EngineerPlaceAdapter parentAdapter;
    private int parentPosition;

    private boolean selectMode;
    /**
     * Cached pick from the last checkItem call on this instance. A parent refresh replaces this
     * adapter with a new one whose cache starts as null.
     */
    private EngineerStageQueryEntity.Result checkItem;
    private OnEngineerPlaceChildClickListener onEngineerPlaceChildClickListener;

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public EngineerPlaceAdapter getParentAdapter() {
        return parentAdapter;
    }

    public void setParentAdapter(EngineerPlaceAdapter parentAdapter) {
        this.parentAdapter = parentAdapter;
    }

    public void setOnEngineerPlaceChildClickListener(OnEngineerPlaceChildClickListener onEngineerPlaceChildClickListener) {
        this.onEngineerPlaceChildClickListener = onEngineerPlaceChildClickListener;
    }

    public EngineerPlaceChildAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, EngineerStageQueryEntity.Result item, int position) {
        // The icon always reports clicks, whatever the select mode.
        addOnEngineerPlaceChildClickListener(holder.find(R.id.iv_icon), position);
        ImageView ivClose = holder.find(ImageView.class, R.id.iv_close);
        // In select mode the whole row selects the child and then reports it. Otherwise the close
        // button and the name only report the click and leave the selection unchanged.
        if (isSelectMode()) {
            ivClose.setImageResource(item.isCheck() ? R.mipmap.icon_sel_sel : R.mipmap.icon_sel_nor);
            holder.find(R.id.ll_item).setOnClickListener(view -> {
                checkItem(position);
                if (onEngineerPlaceChildClickListener != null) {
                    onEngineerPlaceChildClickListener.onEngineerPlaceChildClick(getParentAdapter(), getParentPosition(), this, position, view);
                }
            });
        } else {
            addOnEngineerPlaceChildClickListener(holder.find(R.id.iv_close), position);
            addOnEngineerPlaceChildClickListener(holder.find(R.id.tv_name), position);
            ivClose.setImageResource(R.mipmap.icon_delect_blue);
        }

        holder.find(TextView.class, R.id.tv_name).setText(item.getName());
    }

    private void addOnEngineerPlaceChildClickListener(View view, int position) {
        view.setOnClickListener(view1 -> {
            if (onEngineerPlaceChildClickListener != null) {
                onEngineerPlaceChildClickListener.onEngineerPlaceChildClick(getParentAdapter(), getParentPosition(), this, position, view1);
            }
        });
    }

    /**
     * Updates both the display name and the config node name, keeping them in step for views that
     * read either one.
     */
    public void setNodeName(int position, String nodeName) {
        getItem(position).setName(nodeName);
        getItem(position).getConfig().setNodeName(nodeName);
        notifyDataSetChanged();
    }

    /**
     * Falls back to scanning every group's children for the first checked one. This finds a
     * selection made through another child adapter instance. Returns null when nothing is checked.
     */
    public EngineerStageQueryEntity.Result getCheckItem() {
        if (checkItem != null) {
            return checkItem;
        }
        for (int i = 0; i < parentAdapter.getItemCount(); i++) {
            List<EngineerStageQueryEntity.Result> results = parentAdapter.getItem(i).getChildren();
            for (int j = 0; j < Size.of(results); j++) {
                if (results.get(j).isCheck()) {
                    return results.get(j);
                }
            }
        }
        return null;
    }

    public void checkItem(int position) {
        for (int i = 0; i < parentAdapter.getItemCount(); i++) {
            List<EngineerStageQueryEntity.Result> results = parentAdapter.getItem(i).getChildren();
            for (int j = 0; j < Size.of(results); j++) {
                // Only the child at this adapter's parent position and the given position is
                // checked. For example, parentPosition 1 and position 0 checks group 1's first
                // child and clears all others, including those in other groups.
                if (parentPosition == i && position == j) {
                    checkItem = results.get(j);
                    parentAdapter.getItem(i).getChildren().get(j).setCheck(true);
                } else {
                    parentAdapter.getItem(i).getChildren().get(j).setCheck(false);
                }
            }
        }
        parentAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.engineer_place_child_item;
    }
}
