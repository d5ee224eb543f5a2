/*
 * Turns a list of strings into TextView rows that are built in code, with no layout file and with
 * the text centred. Each row is styled once, when it is created, and a reused row only has its
 * text replaced.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadara.hcpdm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain text rows for the choice list dialogs; getItem returns the row's String.
 */
public class DialogListAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;

    public DialogListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, not a copy, and sends no notify, so the caller refreshes the
     * adapter after setting it.
     */
    public void setList(List<String> list) {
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
            // This is 14dp converted to pixels and truncated: at a density of 2.0 it gives 28 px
            // on every side.
            int padding = (int) (mContext.getResources().getDisplayMetrics().density * 14);
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(15);
            textView.setTextColor(mContext.getResources().getColor(R.color.grey_33));
        }
        // A recycled row keeps the styling it got at creation, so only the text has to be set
        // here.
        textView.setText(mList.get(position));
        return textView;
    }
}
