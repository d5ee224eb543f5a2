/*
 * Backs an Android list view with a mutable list of models, and recycles row views through a
 * holder kept in each view's tag. getView asks the subclass for a layout per item and builds a
 * holder once per inflated view. It then calls populateData on every bind and lets populateView
 * return the final row. The list is shared by reference: setList stores the caller's list and
 * getList hands it back.
 */
package com.quadara.hcpdm.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter.
 * 
 */
public abstract class BaseListAdapter<TModel,TViewHolder> extends BaseAdapter {

	public List<TModel> mList;

	protected Context mContext;

	protected LayoutInflater mInflater;

	@SuppressWarnings("unchecked")
	public BaseListAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		// Starts empty, so getCount is zero before any data arrives.
		mList = new ArrayList();
	}



	public void setList(List<TModel> list) {
		mList = list;
	}
	public void set(int position, TModel object){
		mList.set(position, object);
	}

	public void add(TModel data) {
		mList.add(data);
	}
	
	public List<TModel> getList(){
		return mList;
	}

	public int size() {
		return mList != null ? mList.size() : 0;
	}
	public void appendList(List<TModel> list) {
		mList.addAll(list);
	}

	public void insertJsonObject(TModel data, int index) {
		mList.add(index, data);
	}

	public void clear() {
		if (mList != null)
			mList.clear();
	}

	@Override
	public int getCount() {
		return mList != null ? mList.size() : 0;
	}

	@Override
	public TModel getItem(int position) {
		return mList != null ? mList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TModel item = getItem(position);
		Object viewHolder;
		if (convertView == null) {
			convertView = mInflater.inflate(getLayoutId(item), null);
			viewHolder = getViewById(convertView, item);
			// The tag carries the holder so recycled views skip the view lookups.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = convertView.getTag();
		}

		populateData(position, item, (TViewHolder) viewHolder);
		return populateView(convertView, item);
	}
	
	/**
	 * 是否开启侧滑菜单
	 * @param position
	 * @return
	 */
	public boolean isSwipeMenu(int position){
		// By default the swipe menu is off for every row; subclasses override this to enable it
		// per position.
		return false;
	}

	protected View populateView(View convertView, TModel item) {
		return convertView;
	}

	/**
	 * Get resource id for current view
	 * 
	 * @param data
	 * @return
	 */
	protected abstract int getLayoutId(TModel data);

	/**
	 * Get view holder of current view
	 * 
	 * @param views
	 * @param data
	 * @return
	 */
	protected abstract TViewHolder getViewById(View views, TModel data);

	/**
	 * Populate data into view
	 * 
	 * @param pos
	 * @param data
	 * @param holder
	 */
	protected abstract void populateData(int pos, TModel data, TViewHolder holder);

}
