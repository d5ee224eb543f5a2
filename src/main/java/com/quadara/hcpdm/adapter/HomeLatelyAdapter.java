/*
 * Lists entries in one of two row layouts chosen by mType, binding names from a HomeGridViewBean
 * list. The icon, and in the manager layout the row background, are not taken from the list's
 * beans. Instead they are looked up again by name through HomeGridViewHelper, with fallbacks when
 * the lookup fails. The screen width, read from the Activity context at construction, sizes each
 * icon.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.helper.HomeGridViewHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 最近使用适配器
 */

public class HomeLatelyAdapter extends BaseAdapter {

	private Context mContext;
	private List<HomeGridViewAdapter.HomeGridViewBean> mList;
	private int mType;
	private HomeGridViewHelper mHomeGridViewHelper;

	private int mWidth;
	private int mLayoutWidth;

	public HomeLatelyAdapter(Context context) {
		mContext = context;
		// Type 0 selects the home_lately_item layout, and any other value selects manager_item.
		mType = 0;
		mList = new ArrayList<>();
		mHomeGridViewHelper = new HomeGridViewHelper();
		mWidth = UIHelper.getScreenWidth((Activity) context);
	}
	public HomeLatelyAdapter(Context context, int type) {
		mContext = context;
		mType = type;
		mList = new ArrayList<>();
		mHomeGridViewHelper = new HomeGridViewHelper();
		mWidth = UIHelper.getScreenWidth((Activity) context);
		// Splits the width left after subtracting 50 dp into three equal parts. Only this
		// constructor computes it.
		mLayoutWidth = (mWidth - UIHelper.dip2px(mContext, 50)) / 3;
	}

	public void setList(List<HomeGridViewAdapter.HomeGridViewBean> list) {
		mList = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		HomeGridViewAdapter.HomeGridViewBean homeGridViewBean = mList.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			// The layout is chosen only at inflation time. A recycled view still matches because
			// mType never changes after construction.
			if (mType == 0) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.home_lately_item, null);
				holder.mImageView = convertView.findViewById(R.id.home_lately_item_iv_icon);
				// The icon side is 35/375 of the screen width, so at 1080 px it is 37800 / 375 =
				// 100 px.
				UIHelper.setLayoutParams(holder.mImageView, 35 * mWidth / 375, 35 * mWidth / 375);
				holder.mTxtTitle = convertView.findViewById(R.id.home_lately_item_txt_name);
			} else {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.manager_item, null);
				// Only the manager layout has this LinearLayout, so mLlLayout stays null for type
				// 0. The background step below runs only when mType is not 0.
				holder.mLlLayout = convertView.findViewById(R.id.manager_item_ll_layout);
				holder.mImageView = convertView.findViewById(R.id.manager_item_iv_icon);
				UIHelper.setLayoutParams(holder.mImageView, 35 * mWidth / 375, 35 * mWidth / 375);
				holder.mTxtTitle = convertView.findViewById(R.id.manager_item_txt_name);
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			// Looks the bean up by name, so the icon comes from the helper rather than from the
			// list entry. Any exception, a null result included, shows the loading placeholder
			// instead.
			HomeGridViewAdapter.HomeGridViewBean bean = mHomeGridViewHelper.getHomeGridViewBean(homeGridViewBean.getName());
			holder.mImageView.setBackgroundResource(bean.getResId());
		} catch (Exception e) {
			e.printStackTrace();
			holder.mImageView.setBackgroundResource(R.mipmap.ccomon_img_loading_circle);
		}
		holder.mTxtTitle.setText(homeGridViewBean.getName());
		if (mType != 0) {
			try {
				// Repeats the lookup by name for the row background. On failure, 0 clears the
				// background so a recycled row does not keep its previous one.
				holder.mLlLayout.setBackgroundResource(mHomeGridViewHelper.getHomeGridViewBean(homeGridViewBean.getName()).getBackgroundResourceId());
			} catch (Exception e) {
				e.printStackTrace();
				holder.mLlLayout.setBackgroundResource(0);
			}
		}
		return convertView;
	}

	class ViewHolder {
		LinearLayout mLlLayout;
		ImageView mImageView;
		TextView mTxtTitle;
	}

	@Override
	public int getCount() {
		return mList != null? mList.size(): 0;
	}

	@Override
	public Object getItem(int position) {
		return mList != null? mList.get(position): null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
