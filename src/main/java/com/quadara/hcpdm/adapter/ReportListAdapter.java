/*
 * Binds report JSON objects into notice-list rows showing the name, creation time, creator, first
 * notified user, a type name and a status icon. The constructor fixes the icon at 13% of the
 * screen width and builds a NoticeTypeHelper with argument 2. populateData uses that helper to
 * turn emergencyType into a display name. getViewById collects the row views and sizes the icon,
 * and populateData fills them from one object.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.NoticeTypeHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportListAdapter extends BaseJsonAdapter<ReportListAdapter.ViewHolder> {
    private int mWidth;
    private int mImageWidth;

    private NoticeTypeHelper mNoticeTypeHelper;

    /**
     * The context must be an Activity for the cast. On a 1080 px screen the icon is
     * (int)(1080*0.13)=140 px square.
     */
    public ReportListAdapter(Context context) {
        super(context);
        mWidth = UIHelper.getScreenWidth((Activity) context);
        mImageWidth = (int) (mWidth * 0.13);
        mNoticeTypeHelper = new NoticeTypeHelper(2);
    }

    @Override
    protected ViewHolder getViewById(View convertview, JSONObject data) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mIvPicture = convertview.findViewById(R.id.notice_list_item_iv_icon);
        UIHelper.setLayoutParams(viewHolder.mIvPicture, mImageWidth, mImageWidth);
        viewHolder.mTxtTitle = convertview.findViewById(R.id.notice_list_item_txt_title);
        viewHolder.mTxtMajor = convertview.findViewById(R.id.notice_list_item_txt_major);
        viewHolder.mTxtTime = convertview.findViewById(R.id.notice_list_item_txt_time);
        viewHolder.mTxtCreator = convertview.findViewById(R.id.notice_list_item_txt_creator);
        viewHolder.mTxtNotifyer = convertview.findViewById(R.id.notice_list_item_txt_notifyer);
        return viewHolder;
    }

    @Override
    protected void populateData(int position, JSONObject data, ViewHolder holder) {
        String name = JSONHelper.get(data, "name", "");
        holder.mTxtTitle.setText(name);
        String creationTime = JSONHelper.get(data, "creationTime", "");
        // The creation time is passed through StringHelper.convert with 16 before it follows the
        // label. A missing creator falls back to "-" through the default argument.
        holder.mTxtTime.setText("发起时间：" + StringHelper.convert(creationTime, 16));
        String creatorUserName = JSONHelper.get(data, "creatorUserName", "-");
        holder.mTxtCreator.setText("发起人：" + creatorUserName);
        // Only the first notified user is shown, and a null or empty array shows "-".
        // optJSONObject returns null when the first element is not an object, and that null is
        // then handed to JSONHelper.get.
        JSONArray notifyUsers = JSONHelper.getArray(data, "notifyUsers");
        if (notifyUsers != null && notifyUsers.length() > 0) {
            JSONObject notifyUser = notifyUsers.optJSONObject(0);
            String notifyUserName = JSONHelper.get(notifyUser, "userName", "-");
            holder.mTxtNotifyer.setText("接收人：" + notifyUserName);
        } else {
            holder.mTxtNotifyer.setText("接收人：-");
        }

        // emergencyType defaults to 0. The label dereferences getReportType(...) directly, so that
        // call must return non-null for every value that arrives.
        int emergencyType = JSONHelper.get(data, "emergencyType", 0);
        holder.mTxtMajor.setText("类型：" + mNoticeTypeHelper.getReportType(emergencyType).getName());

        // Statuses 1, 2 and 3 each have their own icon. Any other value, including the default 0
        // for a missing status, gets the last icon. Icons are set as the background, not as the
        // image source.
        int status = JSONHelper.get(data, "status", 0);
        switch (status) {
            case 1:
                holder.mIvPicture.setBackgroundResource(R.mipmap.tip_daishenhe_small);
                break;
            case 2:
                holder.mIvPicture.setBackgroundResource(R.mipmap.tip_daijieshou_red);
                break;
            case 3:
                holder.mIvPicture.setBackgroundResource(R.mipmap.tip_yichexiao);
                break;
            default:
                holder.mIvPicture.setBackgroundResource(R.mipmap.tip_yiwancheng);
                break;
        }
    }

    @Override
    protected int getLayoutId(JSONObject data) {
        return R.layout.notice_list_item;
    }

    class ViewHolder {
        ImageView mIvPicture;
        TextView mTxtTitle;
        TextView mTxtMajor;
        TextView mTxtTime;
        TextView mTxtCreator;
        TextView mTxtNotifyer;
    }
}
