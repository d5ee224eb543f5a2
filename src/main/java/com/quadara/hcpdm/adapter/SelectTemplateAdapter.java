/*
 * Shows template names as plain strings, one row each, with a divider under every row except the
 * last.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;

/**
 * Description:选择模板
 */
public class SelectTemplateAdapter extends RecyclerAdapter<String> {
  public SelectTemplateAdapter(Context context) {
    super(context);
  }

  @Override
  protected int getItemLayoutResId(int viewType) {
    return R.layout.select_template_item;
  }

  @Override
  protected void onItemBindViewHolder(ViewHolder holder, String item, int position) {

    // Row taps are registered through the holder's addItemClick on ll_item, not through a listener
    // set here.
    holder.addItemClick(R.id.ll_item);
    holder.find(TextView.class, R.id.tv_name).setText(item);
    // With 4 items, only position 3 hides its divider.
    holder.find(R.id.v_line).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
  }
}
