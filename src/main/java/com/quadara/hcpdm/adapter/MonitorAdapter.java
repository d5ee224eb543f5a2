/*
 * Binds MonitorEntity.ItemsDTO items to recycler rows using the monitor_video_item layout. For
 * each item it registers a click on ll_item and loads the image with a rounded-corner helper,
 * falling back to a default video picture. It then sets the name and shows the v_right view only
 * on alternating rows.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.mvp.entity.MonitorEntity;

public class MonitorAdapter extends RecyclerAdapter<MonitorEntity.ItemsDTO> {
    public MonitorAdapter(Context context) {
        super(context);
    }
    @Override
    protected void onItemBindViewHolder(ViewHolder holder, MonitorEntity.ItemsDTO monitorEntity, int position) {
        holder.addItemClick(R.id.ll_item);
        ImageView iv_img = holder.find(R.id.iv_img);
        GlideHelper.loadNetWorkImageRadius(getContext(),iv_img,monitorEntity.getImageUrl(),R.mipmap.icon_default_video_big,20,0);
        holder.find(TextView.class,R.id.tv_name).setText(monitorEntity.getName());

        // (position + 1) % 2 is 0 only for odd positions, so v_right is visible at positions 1, 3,
        // 5 and so on and gone at 0, 2, 4.
        holder.find(R.id.v_right).setVisibility((position+1)%2==0? View.VISIBLE:View.GONE);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.monitor_video_item;
    }
}
