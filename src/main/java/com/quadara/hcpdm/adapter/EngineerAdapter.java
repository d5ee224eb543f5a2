/*
 * Top level of a two-level list of work scopes. Each EngineerListEntity row is a header that
 * expands to show its children in a nested RecyclerView, run by a new EngineerChildAdapter. A
 * row's check flag is also its expanded state: checkItem flips it and refreshes, and bind then
 * gives the nested adapter either the child list or an empty list. Select mode, the permission
 * flag and both listeners are copied into each child adapter at bind time. They must therefore be
 * set before the list is shown, or followed by a refresh.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.listener.OnEngineerChildItemClickListener;
import com.quadara.hcpdm.listener.OnEngineerChildSelectListener;
import com.quadara.hcpdm.mvp.entity.EngineerListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 工程范围-一级适配器
 */
public class EngineerAdapter extends RecyclerAdapter<EngineerListEntity> {

    /**
     * When this is false the more button stays hidden in every mode. The setter does not refresh
     * the list.
     */
    private boolean hasAuth;

    public void setHasAuth(boolean hasAuth) {
        this.hasAuth = hasAuth;
    }

    /**
     * In select mode the more button is hidden and children show check circles. The value reaches
     * child adapters only when rows are bound.
     */
    private boolean selectMode;

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    private OnEngineerChildItemClickListener onEngineerChildItemClickListener;

    public void setOnEngineerChildItemClickListener(OnEngineerChildItemClickListener onEngineerChildItemClickListener) {
        this.onEngineerChildItemClickListener = onEngineerChildItemClickListener;
    }

    public EngineerAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.engineer_group_item;
    }

    /**
     * Toggles the row at position, clears every other row except the last one, then rebinds all
     * rows. With three rows where 0 and 2 are checked, checkItem(1) checks row 1, clears row 0 and
     * leaves row 2 checked. It returns the new state of the toggled row.
     */
    public boolean checkItem(int position) {
        boolean isCheck = false;
        for (int i = 0; i < getItemCount(); i++) {
            boolean ischecks = getItem(i).isCheck();
            if (position == i) {
                // 当前position项 勾选状态反转
                isCheck = !ischecks;
                getItem(i).setCheck(!ischecks);
            } else {
                // 非当前position项 逐一判断：是最后一项 忽略。
                if (!isLastPosition(i)) {
                    getItem(i).setCheck(false);
                }
            }
        }
        notifyDataSetChanged();
        return isCheck;
    }

    /**
     * 当前position项 是最后一项
     */
    public boolean isLastPosition(int position) {
        return position == getItemCount() - 1;
    }

    /**
     * 是否为唯一顶层项
     **/
    public boolean isIndependentItem(int position) {
        // The independent row is recognised by comparing its id with a fixed id string, so the id
        // must not be null.
        return getItem(position).getId().equals("00000000-0000-0000-0000-000000000000");
    }

    public void setChild(int position, List<EngineerListEntity.ChildEntity> result) {
        // Replaces the row's children and refreshes every row, so an expanded row shows the new
        // list at once.
        getItem(position).setChild(result);
        notifyDataSetChanged();
    }

    private OnEngineerChildSelectListener onEngineerChildSelectListener;

    public void setOnEngineerChildSelectListener(OnEngineerChildSelectListener onEngineerChildSelectListener) {
        this.onEngineerChildSelectListener = onEngineerChildSelectListener;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, EngineerListEntity item, int position) {
        boolean isCheck = getItem(position).isCheck();
        //施工范围名称
        holder.find(TextView.class, R.id.tv_name).setText(item.getName());
        //箭头，箭头向下，为选中状态
        holder.find(ImageView.class, R.id.iv_arrow).setImageResource(isCheck ? R.mipmap.icon_arrow_gray_down : R.mipmap.icon_arrow_gray_right);
        //点击事件
        holder.addItemClick(R.id.ll_item);
        //更多按钮
        ImageView ivMore = holder.find(R.id.iv_more);
        holder.addItemClick(R.id.iv_more);
        //选择模式或无权限时，不显示
        ivMore.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        if (!hasAuth) ivMore.setVisibility(View.GONE);
        // A new child adapter is built on every bind. It holds this row's position and a back
        // reference to this adapter, which it uses for selection across rows.
        EngineerChildAdapter adapter = new EngineerChildAdapter(getContext());
        adapter.setSelectMode(selectMode);
        adapter.setParentPosition(position);
        adapter.setParentAdapter(this);
        adapter.setOnEngineerChildItemClickListener(onEngineerChildItemClickListener);
        adapter.setOnEngineerChildSelectListener(onEngineerChildSelectListener);
        RecyclerView recyclerView = holder.find(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setAdapter(adapter);
        // The independent row hides its header and divider, so when it is expanded its children
        // show with no header above them.
        if (isIndependentItem(position)) {
            holder.find(R.id.ll_item).setVisibility(View.GONE);
            holder.find(R.id.v_line).setVisibility(View.GONE);
        } else {
            holder.find(R.id.ll_item).setVisibility(View.VISIBLE);
            holder.find(R.id.v_line).setVisibility(View.VISIBLE);
        }
        if (isCheck) {
            adapter.setItems(item.getChild());
        } else {
            adapter.setItems(new ArrayList<>());
        }
    }
}
