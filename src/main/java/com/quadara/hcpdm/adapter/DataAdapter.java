/*
 * Binds DataBody items for a document list, giving each row an icon, a display name, the creator
 * and a formatted creation date, with ll_item registered for item clicks.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.common.helper.MineTypeHelper;
import com.quadara.hcpdm.mvp.entity.DataBody;

/**
 * @Description: 资料管理
 */
public class DataAdapter extends RecyclerAdapter<DataBody> {
    public DataAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.data_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, DataBody item, int position) {
        holder.addItemClick(R.id.ll_item);
        int istype = item.getType();//判断文件类型
        boolean isSystems = item.getSystem();
        ImageView file_icon = holder.find(R.id.iv_icon);
        //1表示文件夹
        if (istype == 1) {
            if (isSystems) {
                file_icon.setImageResource(R.mipmap.document_icon_system_folder);
            } else {
                file_icon.setImageResource(R.mipmap.document_icon_wenjianjia);
            }
        } else {
            MineTypeHelper.showIcon(getContext(), file_icon, item.getUrl());
        }
        // The value of MineTypeHelper.getName(url) is appended after a dot for every type, folders
        // included.
        holder.find(TextView.class, R.id.tv_name).setText(item.getName() + "." + MineTypeHelper.getName(item.getUrl()));
        holder.find(TextView.class, R.id.tv_user).setText(item.getCreatorUserName());
        holder.find(TextView.class, R.id.tv_date).setText(DateHelper.fromJson(item.getCreationTime(), true));
    }
}
