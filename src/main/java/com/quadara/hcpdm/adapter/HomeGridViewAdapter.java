/*
 * Supplies a GridView with home-screen tiles, each holding an icon, a title and a description
 * taken from a HomeGridViewBean list. The constructor reads the screen width once and uses it to
 * scale each icon when a cell is inflated. The holder tag on each cell lets a recycled cell skip
 * findViewById. The bean type is also reused by HomeLatelyAdapter.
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

import java.util.ArrayList;
import java.util.List;

/**
 * @description 首页网格适配器
 */

public class HomeGridViewAdapter extends BaseAdapter {

	private Context mContext;
	private List<HomeGridViewBean> mList;

	private int mWidth;

	public HomeGridViewAdapter(Context context) {
		mContext = context;
		mList = new ArrayList<>();
		// The context must be an Activity because it is cast to read the screen width, and the
		// width stays fixed for the adapter's lifetime.
		mWidth = UIHelper.getScreenWidth((Activity) context);
	}

	public void setList(List<HomeGridViewBean> list) {
		// Only swaps the list reference, so the grid redraws after notifyDataSetChanged. A null
		// list makes getCount report 0.
		mList = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		HomeGridViewBean homeGridViewBean = mList.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.home_gridview_item, null);
			holder.mImageView = convertView.findViewById(R.id.home_item_iv_image);
			// Scales the icon to 30/375 of the screen width. Multiplying first keeps integer
			// division from collapsing to 0: at 1080 px, 32400 / 375 gives an 86 px square. Sizing
			// only on inflation is enough because recycled views keep their params.
			UIHelper.setLayoutParams(holder.mImageView, 30 * mWidth / 375, 30 * mWidth / 375);
			holder.mTxtTitle = convertView.findViewById(R.id.home_item_txt_title);
			holder.mTxtDesc = convertView.findViewById(R.id.home_item_txt_desc);
			convertView.setTag(holder);
		} else {
			// A recycled cell already carries its holder, so the lookups and sizing above are
			// skipped and only the data is rebound.
			holder = (ViewHolder) convertView.getTag();
		}
		// resId is applied as the icon's background, not as its image source.
		holder.mImageView.setBackgroundResource(homeGridViewBean.getResId());
		holder.mTxtTitle.setText(homeGridViewBean.getName());
		holder.mTxtDesc.setText(homeGridViewBean.getDesc());
		return convertView;
	}

	class ViewHolder {
		ImageView mImageView;
		TextView mTxtTitle;
		TextView mTxtDesc;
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
	/**
	 * Holds the data for one tile. The second constructor sets desc to an empty string and also
	 * records a background resource, which the first constructor leaves at 0.
	 */
	public static class HomeGridViewBean {
		private int backgroundResourceId;

		public int getBackgroundResourceId() {
			return backgroundResourceId;
		}

		private String name;
		private String desc;
		private int resId;
		public String getDesc() {
			return desc;
		}
		public String getName() {
			return name;
		}
		public int getResId() {
			return resId;
		}

		public HomeGridViewBean(int resId, String name, String desc) {
			this.name = name;
			this.desc = desc;
			this.resId = resId;
		}
		public HomeGridViewBean(int resId, String name, int backgroundResourceId) {
			this.name = name;
			this.desc = "";
			this.resId = resId;
			this.backgroundResourceId = backgroundResourceId;
		}
	}
}
