/*
 * Fills attendance rows from JSON objects, showing each person's name, a round avatar and sign-in
 * and sign-out times from that person's recordList. The picture size is worked out once in the
 * constructor. getViewById builds a holder from the row view and makes the picture square at that
 * size, and populateData fills the holder from the JSON. Every row uses the same layout, whatever
 * the JSON holds.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

import java.util.List;

import org.json.JSONObject;

public class CheckWorkListAdapter extends BaseJsonAdapter<CheckWorkListAdapter.ViewHolder> {

    private int mImageWidth;
    private int mWidth;

    /**
     * The context is cast to Activity, so this adapter must be built with an Activity context or
     * the cast throws ClassCastException.
     */
    public CheckWorkListAdapter(Context context) {
        super(context);
        mWidth = UIHelper.getScreenWidth((Activity)context);
        // The picture is 15% of the screen width, truncated to an int: for example, a 1080-pixel
        // screen gives 162.
        mImageWidth = (int)(mWidth * 0.15);
    }

    @Override
    protected CheckWorkListAdapter.ViewHolder getViewById(View convertView, JSONObject json) {
        ViewHolder holder = new ViewHolder();
        holder.mIvPicture = convertView.findViewById(R.id.check_work_item_iv_picture);
        UIHelper.setLayoutParams(holder.mIvPicture, mImageWidth, mImageWidth);
        holder.mTxtName = convertView.findViewById(R.id.check_work_item_txt_name);
        holder.mTxtSignIn = convertView.findViewById(R.id.check_work_item_txt_sign_in);
        holder.mTxtSignOut = convertView.findViewById(R.id.check_work_item_txt_sign_out);
        return holder;
    }

    @Override
    protected void populateData(int pos, JSONObject json, CheckWorkListAdapter.ViewHolder viewHolder) {
        viewHolder.mTxtName.setText(JSONHelper.get(json, "name", ""));
        List<JSONObject> recordList = JSONHelper.getList(json, "recordList");
        String avatar = "";
        // The first record counts as a sign-in only when its inOrOut is 1, and the second as a
        // sign-out only when its inOrOut is 2. Any other value, or a missing second record, shows
        // a dash.
        if (recordList != null && recordList.size() > 0) {
            JSONObject signIn = recordList.get(0);
            int inOrOut = JSONHelper.get(signIn, "inOrOut", 0);
            if (inOrOut == 1) {
                // 签到
                viewHolder.mTxtSignIn.setText("签到：" + StringHelper.convert(JSONHelper.get(signIn, "recordTime", ""), 19));
            } else {
                viewHolder.mTxtSignIn.setText("签到：-");
            }
            // Each branch sets both labels, so a recycled row never keeps another person's times.
            if (recordList.size() > 1) {
                // 有签退记录
                JSONObject signOut = recordList.get(1);
                inOrOut = JSONHelper.get(signOut, "inOrOut", 0);
                if (inOrOut == 2) {
                    // 签退
                    viewHolder.mTxtSignOut.setText("签退：" + StringHelper.convert(JSONHelper.get(signOut, "recordTime", ""), 19));
                } else {
                    viewHolder.mTxtSignOut.setText("签退：-");
                }
            } else {
                viewHolder.mTxtSignOut.setText("签退：-");
            }
            // The avatar comes only from the first record, so with no records the avatar argument
            // stays empty and header_default is passed alongside it.
            avatar = JSONHelper.get(signIn, "avatar", "");
        } else {
            // 无记录时签到签退显示 -
            viewHolder.mTxtSignIn.setText("签到：-");
            viewHolder.mTxtSignOut.setText("签退：-");
        }
        GlideHelper.loadNetWorkImageRound(mContext, viewHolder.mIvPicture, avatar, R.mipmap.header_default);
    }

    @Override
    protected int getLayoutId(JSONObject jsonObject) {
        return R.layout.check_work_item;
    }


    /**
     * Holds the four views of one row so that populateData can set them without looking them up
     * again.
     */
    class ViewHolder {
        ImageView mIvPicture;
        TextView mTxtName;
        TextView mTxtSignIn;
        TextView mTxtSignOut;
    }
}
