/*
 * Lists documents by name in a simple row layout, with no click handling or selection state.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.DocumentEntity;

/**
 * 关联工作单文件的adapter.
 */
public class AssociatedWorksheetNextTopAdapter extends RecyclerAdapter<DocumentEntity> {

    public AssociatedWorksheetNextTopAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.asociated_work_sheet_next_top_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, DocumentEntity item, int position) {
        holder.find(TextView.class, R.id.tv_name)
                .setText(item.getName());
    }
}
