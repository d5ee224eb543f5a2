/*
 * Lists meetings with their title, host, start time and a status badge chosen by showStatus. The
 * constructor derives the badge size from the screen width and keeps it in a static field. That
 * lets the static showStatus also be called from outside the adapter to draw the same badge.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.entity.MeetingEntity;

public class MeetingAdapter extends RecyclerAdapter<MeetingEntity.ResultDTO.ItemsDTO> {
    private static int mIconWidth;

    public MeetingAdapter(Context context) {
        super(context);
        // Takes 13% of the screen width, truncated, so 1080 px gives 140 px. Because the field is
        // static, every instance and showStatus share the width set by the most recently
        // constructed adapter.
        mIconWidth = (int) (UIHelper.getScreenWidth((Activity) context) * 0.13);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, MeetingEntity.ResultDTO.ItemsDTO item, int position) {
        // Registers the rl_item row with the holder's item-click handling.
        holder.addItemClick(R.id.rl_item);
        holder.find(TextView.class, R.id.tv_title).setText(item.getName());

        String hostInfo = "主持人：" + item.getAnchorman();
        holder.find(TextView.class, R.id.tv_host).setText(hostInfo);

        String meetingTimeInfo = "会议时间：" + item.getFromTime();
        holder.find(TextView.class, R.id.tv_time).setText(meetingTimeInfo);
        ImageView ivStatus = holder.find(ImageView.class, R.id.iv_status);
        showStatus(ivStatus, item.getStatus());
    }

    public static void showStatus(ImageView ivStatus, int status) {
        // Depends on an adapter having been constructed first, since mIconWidth is only assigned
        // in the constructor.
        UIHelper.setLayoutParams(ivStatus, mIconWidth, mIconWidth);
        // Statuses 1 to 6 each map to their own badge. Any other value, including 0 and negatives,
        // shows the tip_yitongguo badge.
        switch (status) {
            case 1:
                ivStatus.setImageResource(R.mipmap.tip_weikaishi);
                break;
            case 2:
                ivStatus.setImageResource(R.mipmap.tip_jinxingzhong);
                break;
            case 3:
                ivStatus.setImageResource(R.mipmap.tip_yijieshu);
                break;
            case 4:
                ivStatus.setImageResource(R.mipmap.tip_shenhezhong);
                break;
            case 5:
                ivStatus.setImageResource(R.mipmap.tip_yichexiao);
                break;
            case 6:
                ivStatus.setImageResource(R.mipmap.tip_yijujue);
                break;
            default:
                ivStatus.setImageResource(R.mipmap.tip_yitongguo);
                break;
        }
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.meeting_item;
    }
}
