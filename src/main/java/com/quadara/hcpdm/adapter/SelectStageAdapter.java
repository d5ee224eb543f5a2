/*
 * Lists stage entities in which a row either holds a nested list of its children or, if it has
 * none, is itself clickable. Each bind creates a SelectStageChildAdapter with the row's child list
 * and the same listener, so taps on leaf rows here and on nested children reach one
 * OnSelectStageChildClickListener. hasChild controls both the click handling and whether an arrow
 * drawable is shown.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.listener.OnSelectStageChildClickListener;
import com.quadara.hcpdm.mvp.entity.EngineerStageEntity;

/**
 * 描述：选择专业、施工阶段的适配器
 */
public class SelectStageAdapter extends RecyclerAdapter<EngineerStageEntity> {
  /**
   * Passed to every child adapter built during binding.
   */
  private OnSelectStageChildClickListener onSelectStageChildClickListener;

  public void setOnSelectStageChildClickListener(OnSelectStageChildClickListener onSelectStageChildClickListener) {
    this.onSelectStageChildClickListener = onSelectStageChildClickListener;
  }

  public SelectStageAdapter(Context context) {
    super(context);
  }

  @Override
  protected int getItemLayoutResId(int viewType) {
    return R.layout.select_stage_item;
  }

  @Override
  protected void onItemBindViewHolder(ViewHolder holder, EngineerStageEntity item, int position) {
    holder.find(TextView.class, R.id.tv_name).setText(item.getNodeName());
    boolean hasChild = hasChild(position);
    // Leaf rows report the tap. Parent rows clear any listener left on a recycled view, so only
    // their children respond.
    if (!hasChild) {
      holder.find(R.id.ll_item).setOnClickListener((View v) -> {
        if (null != onSelectStageChildClickListener)
          onSelectStageChildClickListener.onSelectStageChildClick(item,v);
      });
    } else {
      holder.find(R.id.ll_item).setOnClickListener(null);
    }

    // Only leaf rows get the arrow at the end of the name; 0 removes it from parent rows.
    holder.find(TextView.class, R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(0,
        0, hasChild ? 0 : R.mipmap.common_icon_arror_gray, 0);

    RecyclerView rv_content = holder.find(R.id.rv_content);
    rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
    // Built on every bind, even for leaf rows, and filled with whatever getChild returns.
    SelectStageChildAdapter adapter = new SelectStageChildAdapter(getContext());
    adapter.setParentAdapter(this);
    adapter.setParentPosition(position);
    adapter.setOnSelectStageChildClickListener(onSelectStageChildClickListener);
    rv_content.setAdapter(adapter);
    adapter.setItems(item.getChild());
  }

  /**
   * Marks the click flag on the row at position and clears it on the rest, then redraws. For
   * example, position 0 of 3 marks row 0 and clears rows 1 and 2, and a position outside the range
   * clears every row.
   */
  public void clickItem(int position){
    for(int i=0;i<getItemCount();i++){
      EngineerStageEntity cls = getItem(i);
      cls.setClick(i==position);
    }
    notifyDataSetChanged();
  }

  /**
   * Because Size.of is used, a row whose child list is empty counts as having no children.
   */
  public boolean hasChild(int position) {
    return Size.of(getItem(position).getChild()) > 0;
  }
}
