/*
 * Shows the nested children of one stage row and reports a tap on any of them to the listener
 * passed down from SelectStageAdapter. The parent adapter and row position are set at bind time
 * and are available through the getters.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.listener.OnSelectStageChildClickListener;
import com.quadara.hcpdm.mvp.entity.EngineerStageEntity;

/**
 * 描述：选择专业、施工阶段的适配器
 */
public class SelectStageChildAdapter extends RecyclerAdapter<EngineerStageEntity> {
  private SelectStageAdapter parentAdapter;
  private int parentPosition;


  public int getParentPosition() {
    return parentPosition;
  }

  public void setParentPosition(int parentPosition) {
    this.parentPosition = parentPosition;
  }

  public SelectStageAdapter getParentAdapter() {
    return parentAdapter;
  }

  public void setParentAdapter(SelectStageAdapter parentAdapter) {
    this.parentAdapter = parentAdapter;
  }

  /**
   * The same listener instance that the parent SelectStageAdapter uses.
   */
  private OnSelectStageChildClickListener onSelectStageChildClickListener;

  public SelectStageChildAdapter(Context context) {
    super(context);
  }

  public void setOnSelectStageChildClickListener(OnSelectStageChildClickListener onSelectStageChildClickListener) {
    this.onSelectStageChildClickListener = onSelectStageChildClickListener;
  }

  @Override
  protected int getItemLayoutResId(int viewType) {
    return R.layout.select_stage_child_item;
  }

  @Override
  protected void onItemBindViewHolder(ViewHolder holder, EngineerStageEntity item, int position) {
    holder.find(TextView.class, R.id.tv_name).setText(item.getNodeName());
    // Reports the row's whole itemView, not the tapped ll_item view, whereas the parent adapter
    // passes the clicked view.
    holder.find(R.id.ll_item).setOnClickListener((View v) -> {
      if (null != onSelectStageChildClickListener)
        onSelectStageChildClickListener.onSelectStageChildClick(item,holder.itemView);
    });
  }
}
