/*
 * Feeds a list widget with environment readings, each row showing a name, a value and an icon. The
 * icon size is fixed once from the screen width, and views are recycled through a holder kept in
 * the view's tag.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.entity.CurrentEnvironmentEntity;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentalListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CurrentEnvironmentEntity.ResultBean> mList;
    private int mWidth;

    public EnvironmentalListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<CurrentEnvironmentEntity.ResultBean>();
        // The context must be an Activity because of this cast. The icon width is 30% of the
        // screen: for example, 1080px gives an icon 324px wide and 162px high.
        mWidth = (int) (UIHelper.getScreenWidth((Activity) mContext) * 0.3);
    }

    /**
     * Replaces the list reference without notifying, so the caller has to call
     * notifyDataSetChanged for the rows to redraw.
     */
    public void setList(List<CurrentEnvironmentEntity.ResultBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not reached for it.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mList != null ? mList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder {
        ImageView mIvIcon;
        TextView mTxtTitle;
        TextView mTxtValue;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        CurrentEnvironmentEntity.ResultBean bean = mList.get(i);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.environmental_item, null);
            viewHolder.mIvIcon = convertView.findViewById(R.id.environmental_item_iv_icon);
            UIHelper.setLayoutParams(viewHolder.mIvIcon, mWidth, (int) (mWidth * 0.5));
            viewHolder.mTxtTitle = convertView.findViewById(R.id.environmental_item_txt_name);
            viewHolder.mTxtValue = convertView.findViewById(R.id.environmental_item_txt_value);
            // Storing the holder in the tag lets recycled views skip findViewById and the icon
            // resize.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mTxtTitle.setText(bean.getName());
        viewHolder.mTxtValue.setText(bean.getValue());
        // Icons cycle through five images by position. For example, row 7 gives 7 % 5 = 2 and uses
        // the third image, and rows 0 and 5 share the first.
        viewHolder.mIvIcon.setImageResource((i % 5) == 0 ? R.mipmap.environment_pic_pm2_5
                : ((i % 5) == 1 ? R.mipmap.environment_pic_pm10
                : ((i % 5) == 2 ? R.mipmap.environment_pic_noise
                : ((i % 5) == 3 ? R.mipmap.environment_pic_wind : R.mipmap.environment_pic_temperature))));

        return convertView;
    }
}
