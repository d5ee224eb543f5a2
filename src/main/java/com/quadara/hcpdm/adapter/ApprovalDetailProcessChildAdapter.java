/*
 * Supplies approval_detail_child_item as the row layout for every Attachment in a RecyclerAdapter
 * list; the bind step sets no view content, so each row shows only what that layout itself
 * defines.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.Attachment;

public class ApprovalDetailProcessChildAdapter extends RecyclerAdapter<Attachment> {
    public ApprovalDetailProcessChildAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.approval_detail_child_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, Attachment item, int position) {
    }
}
