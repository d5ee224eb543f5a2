/*
 * Turns personnel-type entries into TextView rows built in code, with the text left-aligned and
 * vertically centred and each row showing the entry's name. Each row is styled once, when it is
 * created, and a reused row only has its text replaced.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.mvp.entity.OrganizationUserTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Personnel types, one name per row; getItem returns the ResultBean.
 */
public class InputTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<OrganizationUserTypeEntity.ResultBean> mList;

    public InputTypeAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself and sends no notify, so the caller refreshes the adapter
     * afterwards.
     */
    public void setList(List<OrganizationUserTypeEntity.ResultBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            // This is 15dp in pixels and truncated: at a density of 3.0 it gives 45 px on every
            // side.
            int padding = (int) (mContext.getResources().getDisplayMetrics().density * 15);
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(15);
            textView.setTextColor(mContext.getResources().getColor(R.color.grey_33));
        }
        // The row shows only the name, but getItem returns the whole entry, so a click handler has
        // the full ResultBean.
        textView.setText(mList.get(position).getName());
        return textView;
    }
}
