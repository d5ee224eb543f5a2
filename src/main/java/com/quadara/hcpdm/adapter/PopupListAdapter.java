/*
 * Backs a popup list where each PopupImageBean becomes a row of text with a check mark that
 * appears only when the item's check flag is set. Rows are recycled through a ViewHolder stored in
 * the view tag.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.mvp.bean.PopupImageBean;

import java.util.ArrayList;
import java.util.List;

public class PopupListAdapter extends BaseAdapter {

    private Context mContext;
    private List<PopupImageBean> mList;

    public PopupListAdapter(Context context) {
        mContext = context;
        // Starts empty, so getList does not return null unless setList is later given null.
        mList = new ArrayList<>();
    }

    /**
     * Returns the live list, so callers can flip check flags in place and then refresh the
     * adapter.
     */
    public List<PopupImageBean> getList() {
        return mList;
    }

    public void setList(List<PopupImageBean> list) {
        // Replaces the list by reference without notifying; a null list makes getCount report zero
        // rows.
        mList = list;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        final PopupImageBean item = mList.get(position);
        if (convertView == null) {

            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_list_item, null);

            mViewHolder.mIvCheck = convertView.findViewById(R.id.popup_window_list_item_check);
            mViewHolder.mTxtText = convertView.findViewById(R.id.popup_window_list_item_content);
            // The text colour is the same for every row, so it is set once at inflation.
            mViewHolder.mTxtText.setTextColor(mContext.getResources().getColor(R.color.grey_33));
            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.mTxtText.setText(item.getName());
        // Unchecked rows use GONE, so the icon takes no space in the row.
        mViewHolder.mIvCheck.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);

        return convertView;
    }

    class ViewHolder {

        TextView mTxtText;
        ImageView mIvCheck;
    }
}
