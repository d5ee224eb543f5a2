/*
 * Binds JSON class records to rows of the class_item layout through the BaseJsonAdapter hooks.
 * getViewById caches the title and time views in a ViewHolder, populateData fills them from the
 * record's "name" and "creationTime" keys, and isSwipeMenu returns true for every position.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.StringHelper;

import org.json.JSONObject;

public class ClassListAdapter extends BaseJsonAdapter<ClassListAdapter.ViewHolder> {
    public ClassListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder getViewById(View convertView, JSONObject item) {
        ViewHolder holder = new ViewHolder();
        holder.mTxtTitle = convertView.findViewById(R.id.class_item_txt_title);
        holder.mTxtTime = convertView.findViewById(R.id.class_item_txt_time);
        return holder;
    }

    @Override
    protected void populateData(int p, JSONObject item, ViewHolder holder) {
        holder.mTxtTitle.setText(JSONHelper.get(item, "name", ""));
        // A missing key falls back to an empty string before display, and the creation time also
        // passes through StringHelper.convert with the argument 16.
        holder.mTxtTime.setText(StringHelper.convert(JSONHelper.get(item, "creationTime", ""), 16));
    }

    @Override
    protected int getLayoutId(JSONObject item) {
        return R.layout.class_item;
    }

    @Override
    public boolean isSwipeMenu(int position) {
        return true;
    }

    class ViewHolder {
        TextView mTxtTitle;
        TextView mTxtTime;
    }
}
