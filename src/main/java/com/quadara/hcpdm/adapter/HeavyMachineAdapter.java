/*
 * Binds each monitored machine item to a row. Whether the item's type is 5 picks the labels, the
 * status text and the bottom line, and the type also picks the icon.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.mvp.entity.MonitorEntity;

public class HeavyMachineAdapter extends RecyclerAdapter<MonitorEntity.ItemsDTO> {

    public HeavyMachineAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, MonitorEntity.ItemsDTO item, int position) {
        // Registers the ll_item row with the holder's item-click handling.
        holder.addItemClick(R.id.ll_item);

        holder.find(TextView.class, R.id.tv_name).setText(item.getName());
        // Any type other than 5 uses the black-box label with installed/not-installed wording, and
        // type 5 uses a current-state label instead. In both cases status 1 picks the first text
        // and any other status the second.
        holder.find(TextView.class, R.id.tv_black_box).setText(item.getType() != 5 ? "黑匣子：" : "当前状态：");
        holder.find(TextView.class, R.id.tv_black_box_status).setText(item.getType() != 5 ? item.getStatus() == 1 ? "已安装" : "未安装"
                : item.getStatus() == 1 ? "正常" : "报警"
        );
        // Items that are not type 5 show a filing date parsed by DateHelper.fromJson. Type 5 shows
        // the serial number in its place.
        holder.find(TextView.class, R.id.tv_time).setText(item.getType() != 5 ? "备案日期：" + DateHelper.fromJson(item.getCreationTime(), false)
                : "设备序列号：" + item.getSerialNumber());

        // Types 1 and 2 get their own icons. Every other type, 5 included, falls through to the
        // third icon.
        holder.find(ImageView.class, R.id.iv_type).setImageResource(
                item.getType() == 1 ? R.mipmap.device_icon_shengjiangji :
                        item.getType() == 2 ? R.mipmap.device_icon_shebei :
                                R.mipmap.device_icon_huanjijianche);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.heavy_machine_item;
    }
}
