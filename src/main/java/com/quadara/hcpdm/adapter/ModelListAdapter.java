/*
 * Shows model records from JSON as rows, each with an image loaded over the network, a name, a
 * creator and a creation time. getViewById sizes the row to the full screen width and a fifth of
 * that in height, with a square image as tall as the row. populateData then reads "imageUrl",
 * "name", "creatorUserName" and "creationTime", using an empty string for any key that is missing.
 * The constructor reads the screen width, so the Context must be an Activity.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

import org.json.JSONObject;

public class ModelListAdapter extends BaseJsonAdapter<ModelListAdapter.ViewHolder> {

    private int mWidth;

    public ModelListAdapter(Context ctx) {
        super(ctx);
        this.mWidth = UIHelper.getScreenWidth((Activity)ctx);
    }

    @Override
    protected ViewHolder getViewById(View convertView, JSONObject item) {
        ViewHolder holder = new ViewHolder();
        holder.mLlLayout = convertView.findViewById(R.id.model_item_ll_layout);
        holder.mIvPicture = convertView.findViewById(R.id.model_item_iv_icon);

        // On a 1080 px wide screen the row is 1080 by 216 px and the image below is 216 by 216 px.
        UIHelper.setLayoutParams(holder.mLlLayout, mWidth, (int)(mWidth * 0.2));
        UIHelper.setLayoutParams(holder.mIvPicture, (int)(mWidth * 0.2), (int)(mWidth * 0.2));

        holder.mTxtTitle = convertView.findViewById(R.id.model_item_txt_title);
        holder.mTxtName = convertView.findViewById(R.id.model_item_txt_name);
        holder.mTxtTime = convertView.findViewById(R.id.model_item_txt_time);
        return holder;
    }

    @Override
    protected void populateData(int position, JSONObject jsonObject, ModelListAdapter.ViewHolder viewHolder) {
        String imgUrl = JSONHelper.get(jsonObject, "imageUrl", "");
        GlideHelper.loadNetWorkImage(mContext, viewHolder.mIvPicture, imgUrl);
        viewHolder.mTxtTitle.setText(JSONHelper.get(jsonObject, "name", ""));
        viewHolder.mTxtName.setText("创建人："+JSONHelper.get(jsonObject, "creatorUserName", ""));
        // The creation time is formatted by StringHelper.convert, with the same argument the other
        // adapters use, before its label prefix is added.
        viewHolder.mTxtTime.setText("时间："+StringHelper.convert(JSONHelper.get(jsonObject, "creationTime", ""), 16));
    }

    @Override
    protected int getLayoutId(JSONObject jsonObject) {
        return R.layout.model_item;
    }

    public class ViewHolder {
        LinearLayout mLlLayout;
        ImageView mIvPicture;
        TextView mTxtTitle;
        TextView mTxtName;
        TextView mTxtTime;
    }
}
