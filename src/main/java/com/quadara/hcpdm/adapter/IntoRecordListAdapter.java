/*
 * Renders entry and exit records held as JSONObjects. BaseJsonAdapter calls getLayoutId, then
 * getViewById to build a holder, then populateData to fill it. Each row shows a rounded avatar, a
 * name with an optional suffix, a time and an in/out type. Every field is read with a default
 * value.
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

/**
 * 进出场记录列表Adapter
 */
public class IntoRecordListAdapter extends BaseJsonAdapter<IntoRecordListAdapter.ViewHolder> {

    class ViewHolder {
        ImageView mIvPicture;
        TextView mTxtTitle;
        TextView mTxtTime;
        TextView mTxtType;
    }

    private int mWidth;

    public IntoRecordListAdapter(Context context) {
        super(context);
        // The avatar side is 17% of the screen width, truncated, so at 1080 px 183.6 becomes 183.
        mWidth = (int) (UIHelper.getScreenWidth((Activity) context) * 0.17);
    }

    @Override
    protected ViewHolder getViewById(View convertView, JSONObject data) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mIvPicture = convertView.findViewById(R.id.into_record_item_iv_header);
        // Sizing happens once, when the holder is built, because populateData only changes
        // content.
        UIHelper.setLayoutParams(viewHolder.mIvPicture, mWidth, mWidth);

        viewHolder.mTxtTitle = convertView.findViewById(R.id.into_record_item_txt_name);
        viewHolder.mTxtTime = convertView.findViewById(R.id.into_record_item_txt_time);
        viewHolder.mTxtType = convertView.findViewById(R.id.into_record_item_txt_type);

        return viewHolder;
    }

    @Override
    protected void populateData(int position, JSONObject data, ViewHolder viewHolder) {
        // A missing avatar gives an empty URL, and header_default is handed to the Glide helper as
        // the fallback image.
        String avatar = JSONHelper.get(data,"avatar", "");
        GlideHelper.loadNetWorkImageRound(
                mContext, viewHolder.mIvPicture,
                avatar,
                R.mipmap.header_default);
        String majorName = JSONHelper.get(data,"majorName", "");
        // The major name is appended with a hyphen only when present. For example, name "A" with
        // majorName "B" gives "A-B", while an empty major leaves just "A".
        if (StringHelper.isNotNull(majorName)) majorName = "-" + majorName;
        String title = JSONHelper.get(data,"name", "") + majorName;
        viewHolder.mTxtTitle.setText(title);

        String time = JSONHelper.get(data,"recordTime", "");
        // Passes the raw recordTime and 19 to StringHelper.convert before prefixing the time
        // label.
        time = "时间：" + StringHelper.convert(time,19);
        viewHolder.mTxtTime.setText(time);

        // A missing inOrOut defaults to 1, which shows the entry label. Any value other than 1
        // shows the exit label.
        int type = JSONHelper.get(data,"inOrOut", 1);
        String typeText = "类型：" + (type == 1 ? "进场" : "出场");
        viewHolder.mTxtType.setText(typeText);
    }

    @Override
    protected int getLayoutId(JSONObject jsonObject) {
        // Every record uses the same layout, whatever its data.
        return R.layout.into_record_item;
    }
}
