/*
 * Binds JSON drawing records to rows with an icon, a title and a time. The screen width is read
 * once in the constructor, and getViewById sizes the icon from it when it caches the views.
 * populateData picks the icon and the title field by the record's "dataType".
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

public class DrawingsListAdapter extends BaseJsonAdapter<DrawingsListAdapter.ViewHolder> {

    private int mWidth;

    public DrawingsListAdapter(Context context) {
        super(context);
        // The context must be an Activity for this cast. The full width is stored here and scaled
        // only when views are created.
        mWidth = UIHelper.getScreenWidth((Activity) context);
    }

    @Override
    protected ViewHolder getViewById(View convertView, JSONObject item) {
        ViewHolder holder = new ViewHolder();
        holder.mIvPicture = convertView.findViewById(R.id.drawings_item_iv_icon);
        // The icon is a square of 10% of the screen width, truncated, so 1080 px gives 108 px.
        UIHelper.setLayoutParams(holder.mIvPicture, (int)(mWidth * 0.1), (int)(mWidth * 0.1));
        holder.mTxtTitle = convertView.findViewById(R.id.drawings_item_txt_title);
        holder.mTxtTime = convertView.findViewById(R.id.drawings_item_txt_time);
        return holder;
    }

    @Override
    protected void populateData(int p, JSONObject item, ViewHolder holder) {
        int dataType = JSONHelper.get(item, "dataType", 0);
        // A missing "dataType" reads as 0, so it takes this branch with the drawing icon and
        // "fileName". Only the value 2 uses the folder icon and "name", and it shows the system
        // variant when "isSystem" is true.
        if (dataType != 2) {
            holder.mIvPicture.setImageResource(R.mipmap.document_icon_dw);
            holder.mTxtTitle.setText(JSONHelper.get(item, "fileName", ""));
        } else {
            boolean isSystem = JSONHelper.get(item, "isSystem", false);
            holder.mIvPicture.setImageResource(isSystem ? R.mipmap.document_icon_system_folder : R.mipmap.document_icon_wenjianjia);
            holder.mTxtTitle.setText(JSONHelper.get(item, "name", ""));
        }
        holder.mTxtTime.setText(StringHelper.convert(JSONHelper.get(item, "creationTime", ""), 16));
    }

    @Override
    protected int getLayoutId(JSONObject item) {
        return R.layout.drawings_item;
    }

    public class ViewHolder {
        ImageView mIvPicture;
        TextView mTxtTitle;
        TextView mTxtTime;
    }
}
