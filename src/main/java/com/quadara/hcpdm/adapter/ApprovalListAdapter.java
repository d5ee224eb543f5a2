/*
 * Renders approval entries held as JSONObjects in a BaseJsonAdapter list. getLayoutId gives one
 * row layout for every entry, getViewById builds a ViewHolder and sizes its icon once per created
 * view, and populateData fills title, submit time, initiator and a status badge from the object's
 * keys. Absent keys fall back to the defaults passed to JSONHelper.get, an empty string for text
 * and 0 for status.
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
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

import org.json.JSONObject;

/**
 * 审批列表的adapter
 */
public class ApprovalListAdapter extends BaseJsonAdapter<ApprovalListAdapter.ViewHolder> {

    /**
     * Screen width in pixels, read once in the constructor; that read casts the context to
     * Activity, so the adapter must be built with an Activity.
     */
    private int mWidth;

    public ApprovalListAdapter(Context context) {
        super(context);

        mWidth = UIHelper.getScreenWidth((Activity) context);
    }

    @Override
    protected ViewHolder getViewById(View view, JSONObject jo) {
        ViewHolder holder = new ViewHolder();

        holder.mIvPicture = view.findViewById(R.id.approval_item_iv_icon);
        // The icon is square at 13% of screen width, truncated to int: a 1080 px wide screen gives
        // (int) 140.4 = 140 px per side.
        UIHelper.setLayoutParams(holder.mIvPicture, (int) (mWidth * 0.13), (int) (mWidth * 0.13));

        holder.mTxtTitle = view.findViewById(R.id.approval_item_txt_title);
        holder.mTxtName = view.findViewById(R.id.approval_item_txt_name);
        holder.mTxtTime = view.findViewById(R.id.approval_item_txt_time);
        return holder;
    }

    @Override
    protected void populateData(int position, JSONObject jo, ViewHolder holder) {
        holder.mTxtTitle.setText(JSONHelper.get(jo, "name", ""));

        String tempTime = JSONHelper.get(jo, "creationTime", "");
        holder.mTxtTime.setText("提交时间：" + StringHelper.convert(tempTime, 16));

        holder.mTxtName.setText("发起人：" + JSONHelper.get(jo, "creatorUserName", ""));

        int tempState = JSONHelper.get(jo, "status", 0);

        // Statuses 1, 2 and 3 each get their own badge; every other value, including the default 0
        // when "status" is absent, falls to the default badge.
        switch (tempState) {
            case 1:
                holder.mIvPicture.setImageResource(R.mipmap.tip_shenhezhong);
                break;
            case 2:
                holder.mIvPicture.setImageResource(R.mipmap.tip_yichexiao);
                break;
            case 3:
                holder.mIvPicture.setImageResource(R.mipmap.tip_yijujue);
                break;
            default:
                holder.mIvPicture.setImageResource(R.mipmap.tip_yitongguo);
                break;
        }
    }

    @Override
    protected int getLayoutId(JSONObject jo) {
        return R.layout.approval_item;
    }

    public class ViewHolder {
        ImageView mIvPicture;
        TextView mTxtTitle, mTxtName, mTxtTime;
    }
}
