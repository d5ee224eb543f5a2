/*
 * Binds TaskEntity records into RecyclerAdapter rows, each showing the task's node path, name,
 * assignee and creation time behind fixed label prefixes, plus a status icon. The icon logic sits
 * in the public static showStatus, which works on any ImageView and needs no adapter instance.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.TaskEntity;

public class AllocationRecordAdapter extends RecyclerAdapter<TaskEntity> {
    public AllocationRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.task_record_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, TaskEntity item, int position) {
        holder.addItemClick(R.id.rl_item);
        holder.find(TextView.class, R.id.tv_path).setText(item.getNodePath());
        holder.find(TextView.class, R.id.tv_name).setText(item.getName());
        holder.find(TextView.class, R.id.tv_who).setText("执行人：" + item.getTaskUserName());
        holder.find(TextView.class, R.id.tv_time).setText("分配时间：" + item.getCreationTime());
        showStatus(holder.find(ImageView.class, R.id.iv_status), item.getStatus());
    }

    public static void showStatus(ImageView ivStatus, int status) {// 0、6 不显示状态图标
        Log.i("RRL", "->showStatus status=" + status);
        // Visibility and image are decided separately: 0 and 6 hide the view, 1 to 5 each pick
        // their own drawable, and any other value, e.g. 7, shows the view with whatever image it
        // already held, which on a recycled row is the previous item's.
        if (status != 0 && status != 6) {
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
        if(status == 1){
            ivStatus.setImageResource(R.mipmap.tip_daijieshou);
        }
        if(status == 2){
            ivStatus.setImageResource(R.mipmap.tip_zhixingzhong);
        }
        if(status == 3){
            ivStatus.setImageResource(R.mipmap.tip_yiwancheng);
        }
        if(status == 4){
            ivStatus.setImageResource(R.mipmap.tip_daichuli);
        }
        if(status == 5){
            ivStatus.setImageResource(R.mipmap.tip_yichexiao);
        }
    }
}
