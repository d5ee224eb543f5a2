/*
 * Binds JSON class member records to rows with a round avatar, a name and a time. The constructor
 * computes a square avatar size once from the screen width, and getViewById applies that size when
 * it caches the views. populateData then loads the avatar image and both texts for each record.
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

import org.json.JSONObject;

public class ClassMemberListAdapter extends BaseJsonAdapter<ClassMemberListAdapter.ViewHolder> {

    private int mWidth;

    public ClassMemberListAdapter(Context context) {
        super(context);
        // The context must be an Activity or this cast throws. The size is 17% of the screen
        // width, truncated, so a 1080 px wide screen gives 183 px.
        mWidth = (int) (UIHelper.getScreenWidth((Activity) context) * 0.17);
    }

    @Override
    protected ViewHolder getViewById(View convertView, JSONObject item) {
        ViewHolder holder = new ViewHolder();
        holder.mIvPicture = convertView.findViewById(R.id.class_member_item_iv_header);
        UIHelper.setLayoutParams(holder.mIvPicture, mWidth, mWidth);
        holder.mTxtTitle = convertView.findViewById(R.id.class_member_item_txt_name);
        holder.mTxtTime = convertView.findViewById(R.id.class_member_item_txt_time);
        return holder;
    }

    @Override
    protected void populateData(int p, JSONObject item, ViewHolder holder) {
        String avatar = JSONHelper.get(item, "avatar", "");
        // An empty "avatar" value is still passed on, with header_default given to GlideHelper as
        // the fallback image.
        GlideHelper.loadNetWorkImageRound(mContext, holder.mIvPicture, avatar, R.mipmap.header_default);
        holder.mTxtTitle.setText(JSONHelper.get(item, "name", ""));
        holder.mTxtTime.setText(StringHelper.convert(JSONHelper.get(item, "creationTime", "")));
    }

    @Override
    protected int getLayoutId(JSONObject item) {
        return R.layout.class_member_item;
    }

    class ViewHolder {
        ImageView mIvPicture;
        TextView mTxtTitle;
        TextView mTxtTime;
    }
}
