/*
 * Turns JSON message records into list rows. getViewById looks up each row's views once and makes
 * the icon box and icon square, sized from the screen width read in the constructor. populateData
 * maps the record's numeric "type" to a title, body text and icon, shows the dot when "status" is
 * 2, and fills in the formatted creation time and the creator. Every row uses the same layout and
 * reports a swipe menu.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

import org.json.JSONObject;

public class MessageListAdapter extends BaseJsonAdapter<MessageListAdapter.ViewHolder> {

    /**
     * Screen width in pixels, read once when the adapter is built; every icon size below is
     * derived from it.
     */
    private int mWidth;

    public MessageListAdapter(Context ctx) {
        super(ctx);
        // The cast means the Context passed in must be an Activity, or construction throws
        // ClassCastException.
        this.mWidth = UIHelper.getScreenWidth((Activity)ctx);
    }

    @Override
    protected ViewHolder getViewById(View convertView, JSONObject item) {
        ViewHolder holder = new ViewHolder();
        holder.mRlPicture = convertView.findViewById(R.id.message_item_rl_icon);
        holder.mIvPicture = convertView.findViewById(R.id.message_item_iv_icon);

        // Container and image get the same square size, 12% of screen width; a 1080 px screen
        // gives (int) 129.6 = 129 px each.
        UIHelper.setLayoutParams(holder.mRlPicture, (int)(mWidth * 0.12), (int)(mWidth * 0.12));
        UIHelper.setLayoutParams(holder.mIvPicture, (int)(mWidth * 0.12), (int)(mWidth * 0.12));

        holder.mIvDot = convertView.findViewById(R.id.message_item_iv_dot);
        holder.mTxtTitle = convertView.findViewById(R.id.message_item_txt_title);
        holder.mTxtName = convertView.findViewById(R.id.message_item_txt_name);
        holder.mTxtText = convertView.findViewById(R.id.message_item_txt_text);
        holder.mTxtTime = convertView.findViewById(R.id.message_item_txt_time);
        return holder;
    }

    @Override
    protected void populateData(int position, JSONObject jsonObject, MessageListAdapter.ViewHolder viewHolder) {
        // Both strings start empty, so a type not listed below (including 0, the default when
        // "type" is missing) shows a blank title and body and leaves the icon image untouched.
        String title = "";
        String text = "";
        int type = JSONHelper.get(jsonObject, "type", 0);
        switch (type){
            case 1:
            case 2:
            case 99:
                // Types 1, 2 and 99 share one body text and icon; the nested ternary picks the
                // title, and 99 falls through to the last choice.
                title = type == 1?"公告":(type == 2?"系统通知":"系统消息");
                text = "你收到一项消息通知，请前去查看";
                viewHolder.mIvPicture.setImageResource(R.mipmap.message_icon_jltz);
                break;
            case 3:
            case 4:
                title = type == 3?"安全通知":"质量通知";
                // For types 3 and 4 the chosen title is inserted into the body text, so the title
                // must be set first.
                text = "你收到一项"+title+"，请前去查看";
                viewHolder.mIvPicture.setImageResource(R.mipmap.message_icon_anquan);
                break;
            case 5:
                text = "你有一项日志需要审核，请前去查看";
                viewHolder.mIvPicture.setImageResource(R.mipmap.message_icon_sgrz);
                title = "施工日志";
                break;
            case 6:
            case 7:
            case 11:
            case 15:
                // Types 6, 11 and 15 each get their own title from the ternary chain; 7 falls
                // through to the last one, and all four share one body text and icon.
                title = type == 6?"监理日志":(type == 11?"监理月报":(type == 15?"监理急报":"旁站记录"));
                text = "你有一项日志需要审核，请前去查看";
                viewHolder.mIvPicture.setImageResource(R.mipmap.message_icon_jlrz);
                break;
            case 8:
                text = "你收到一项日常检查，请前去查看";
                viewHolder.mIvPicture.setImageResource(R.mipmap.message_icon_jljb);
                title = "日常检查";
                break;
            case 9:
                text = "你有一项会议需要参加，请前去查看";
                viewHolder.mIvPicture.setImageResource(R.mipmap.message_icon_hy);
                title = "会议";
                break;
            case 10:
            case 14:
                text = "你有一份档案需要审核，请前去查看";
                viewHolder.mIvPicture.setImageResource(R.mipmap.message_icon_dasp);
                title = "档案审批";
                break;
            case 12:
            case 13:
                text = "你有一项监理通知需要审核，请前去查看";
                viewHolder.mIvPicture.setImageResource(R.mipmap.message_icon_jlyb);
                title = "监理通知";
                break;
            case 16:
                text = "你有一项任务需要执行，请前去查看";
                viewHolder.mIvPicture.setImageResource(R.mipmap.message_icon_rwfp);
                title = "施工任务";
                break;
            case 17:
                text = "你收到一项施工报验，请前去查看";
                viewHolder.mIvPicture.setImageResource(R.mipmap.message_icon_sgby);
                title = "施工报验";
                break;
            case 18:
                text = "你收到一条会议审批，请前去查看";
                viewHolder.mIvPicture.setImageResource(R.mipmap.message_icon_hy);
                title = "会议审批";
                break;
            case 19:
                text = "你有一项任务需要审批，请前去查看";
                viewHolder.mIvPicture.setImageResource(R.mipmap.message_icon_rwfp);
                title = "任务审批";
                break;
        }
        int status = JSONHelper.get(jsonObject, "status", 0);
        // The dot shows only for status 2; a missing "status" reads as 0, so the dot is hidden.
        viewHolder.mIvDot.setVisibility(status == 2?View.VISIBLE:View.GONE);
        viewHolder.mTxtTitle.setText(title);
        viewHolder.mTxtText.setText(text);

        // A missing "creationTime" passes an empty string to StringHelper.convert.
        viewHolder.mTxtTime.setText(StringHelper.convert(JSONHelper.get(jsonObject, "creationTime", ""), 16));
        // A missing creator leaves only the fixed prefix on screen.
        viewHolder.mTxtName.setText("发起人："+JSONHelper.get(jsonObject, "creatorUserName", ""));
    }

    @Override
    protected int getLayoutId(JSONObject jsonObject) {
        return R.layout.message_item;
    }

    @Override
    public boolean isSwipeMenu(int position) {
        // Returns true for every position, so each message row offers the swipe menu.
        return true;
    }

    /**
     * Holds the row's views, found once in getViewById, so populateData can reuse them on each
     * bind without new lookups.
     */
    public class ViewHolder {
        RelativeLayout mRlPicture;
        ImageView mIvPicture;
        ImageView mIvDot;
        TextView mTxtTitle;
        TextView mTxtName;
        TextView mTxtText;
        TextView mTxtTime;
    }
}
