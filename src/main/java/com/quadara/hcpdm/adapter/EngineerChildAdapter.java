/*
 * Second level of the work-scope list. It binds the ChildEntity items of one parent row, showing a
 * name, an attached unit, and either a check circle in select mode or a more button.
 * EngineerAdapter creates each instance on bind and gives it the parent position, the parent
 * adapter and the listeners. Selection goes back through the parent adapter, so only one child
 * across all parents stays checked.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.listener.OnEngineerChildItemClickListener;
import com.quadara.hcpdm.listener.OnEngineerChildSelectListener;
import com.quadara.hcpdm.mvp.entity.EngineerListEntity;

import java.util.List;

/**
 * @Description: 工程范围-二级适配器
 */
public class EngineerChildAdapter extends RecyclerAdapter<EngineerListEntity.ChildEntity> {
    private boolean selectMode;

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    private EngineerAdapter parentAdapter;

    public void setParentAdapter(EngineerAdapter parentAdapter) {
        this.parentAdapter = parentAdapter;
    }

    private int parentPosition;

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public EngineerChildAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.engineer_child_item;
    }

    private OnEngineerChildItemClickListener onEngineerChildItemClickListener;

    public void setOnEngineerChildItemClickListener(OnEngineerChildItemClickListener onEngineerChildItemClickListener) {
        this.onEngineerChildItemClickListener = onEngineerChildItemClickListener;
    }

    /**
     * Walks every parent row's child list, checks only child position under parentPosition and
     * clears all the others, then rebinds only the owning parent row. It returns the checked
     * child, or null when position is not in that list.
     */
    public EngineerListEntity.ChildEntity checkItemByParent(int position) {
        EngineerListEntity.ChildEntity child = null;
        for (int i = 0; i < parentAdapter.getItemCount(); i++) {
            List<EngineerListEntity.ChildEntity> childlist = parentAdapter.getItem(i).getChild();
            for (int j = 0; j < Size.of(childlist); j++) {
                if (i == parentPosition && j == position) {
                    childlist.get(j).setCheck(true);
                    child = childlist.get(j);
                } else {
                    childlist.get(j).setCheck(false);
                }

            }
        }
        parentAdapter.notifyItemChanged(parentPosition);
        return child;
    }

    /**
     * Checks the child at position and clears the rest, within this adapter's own list only. It
     * does not refresh the view.
     */
    public void checkItem(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            if (i == position) {
                getItem(position).setCheck(true);
            } else {
                getItem(i).setCheck(false);
            }
        }
    }

    private OnEngineerChildSelectListener onEngineerChildSelectListener;

    public void setOnEngineerChildSelectListener(OnEngineerChildSelectListener onEngineerChildSelectListener) {
        this.onEngineerChildSelectListener = onEngineerChildSelectListener;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, EngineerListEntity.ChildEntity item, int position) {
        //名称
        holder.find(TextView.class, R.id.tv_name).setText(item.getName());
        RelativeLayout rlItem = holder.find(R.id.rl_item);
        //勾选按钮
        ImageView ivCircle = holder.find(R.id.iv_circle);
        //更多按钮
        ImageView ivChildMode = holder.find(R.id.iv_child_more);
        //勾选按钮显示隐藏，如果唯一顶层项则不显示
        ivCircle.setVisibility(selectMode ?
                View.VISIBLE : (parentAdapter.isIndependentItem(parentPosition) ?
                View.GONE : View.INVISIBLE));
        ivChildMode.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        if (selectMode) {
            // In select mode the circle is hidden under the parent with the fixed id and shown
            // otherwise, and its image follows the item's check flag.
            ivCircle.setVisibility(parentAdapter.getItem(parentPosition).getId().equals("00000000-0000-0000-0000-000000000000") ? View.GONE : View.VISIBLE);
            ivCircle.setImageResource(item.isCheck() ? R.mipmap.select_icon_sel : R.mipmap.select_icon_nor);
            rlItem.setOnClickListener(v -> {
                // Shared selection state is updated first. The listener then receives the parent
                // position, this adapter, the child position and the circle view.
                checkItemByParent(position);
                if (onEngineerChildSelectListener != null) onEngineerChildSelectListener.onEngineerChildSelected(parentPosition, this, position, ivCircle);
            });
        } else {
            rlItem.setOnClickListener(v -> {
                if (onEngineerChildItemClickListener != null) onEngineerChildItemClickListener.onEngineerChildItemClick(parentPosition, this, position, rlItem);
            });
        }
        // When StringHelper.isNotNull accepts the unit name, the name is shown in grey; otherwise
        // a fixed label is shown in red.
        boolean isHangUp = StringHelper.isNotNull(item.getConstructionUnitName());
        //挂接单位
        TextView tvState = holder.find(R.id.tv_state);
        if (isHangUp) {
            tvState.setTextColor(Color.parseColor("#999999"));
            tvState.setText(item.getConstructionUnitName());
        } else {
            tvState.setTextColor(Color.parseColor("#FD5B53"));
            tvState.setText("未挂接");
        }
        // The more button reports through the same item click listener as a row tap, passing the
        // button as the view.
        ivChildMode.setOnClickListener(v -> {
            if (onEngineerChildItemClickListener != null) onEngineerChildItemClickListener.onEngineerChildItemClick(parentPosition, this, position, ivChildMode);
        });
    }
}
