/*
 * Shows construction inspection tasks from TaskEntity items, giving each row its node path, name,
 * reporter, report time and a status badge, with rl_item registered for item clicks. The badge
 * logic is in the public static showStatus, which needs only an ImageView and a status code.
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

/**
 * @Description: 施工巡检
 */
public class ConstructionInspectionAdapter extends RecyclerAdapter<TaskEntity> {
    public ConstructionInspectionAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.construction_inspection_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, TaskEntity item, int position) {
        holder.addItemClick(R.id.rl_item);
        holder.find(TextView.class, R.id.tv_path).setText(item.getNodePath());
        holder.find(TextView.class, R.id.tv_name).setText(item.getName());
        // Reporter and time get fixed label prefixes and are shown exactly as the entity returns
        // them, with no date formatting.
        holder.find(TextView.class, R.id.tv_who).setText("报验人：" + item.getCreatorUserName());
        holder.find(TextView.class, R.id.tv_time).setText("报验时间：" + item.getCreationTime());
        showStatus(holder.find(ImageView.class, R.id.iv_status), item.getStatus());
    }

    public static void showStatus(ImageView ivStatus, int status) {
        Log.i("RRL", "->showStatus status=" + status);
        // Visibility is decided first: codes 0 and 6 hide the badge and every other code shows it.
        // Codes 1 to 5 then each pick one image, so status 3 is visible with tip_yiwancheng.
        if (status == 0 || status == 6) ivStatus.setVisibility(View.GONE);
        else ivStatus.setVisibility(View.VISIBLE);
        //0表示初始化 1表示待受理 2表示执行中 3表示已完成 4表示待处理 5表示已撤销 6 初始化
        if (status == 1) ivStatus.setImageResource(R.mipmap.tip_daijieshou);
        if (status == 2) ivStatus.setImageResource(R.mipmap.tip_zhixingzhong);
        if (status == 3) ivStatus.setImageResource(R.mipmap.tip_yiwancheng);
        if (status == 4) ivStatus.setImageResource(R.mipmap.tip_daichuli);
        if (status == 5) ivStatus.setImageResource(R.mipmap.tip_yichexiao);
    }
}
