/*
 * A BaseAdapter for list views that shows seal items in select_signature_item rows and reuses rows
 * through a ViewHolder kept in the view tag. Each row shows the item's name and its cover image,
 * loaded through GlideHelper, and gets a background and a marker when the item's selected flag is
 * set. setList keeps the given list without copying it, and the adapter itself never calls
 * notifyDataSetChanged, so redraws depend on the caller.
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
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.entity.MyOfficialSealEntity;

import java.util.ArrayList;
import java.util.List;

public class SignatureItemAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Row type fixed at construction; the one-argument constructor uses 0.
     */
    private int mTtpe;
    /**
     * Screen width in pixels, read once at construction.
     */
    private int mWidth;
    /**
     * Width of one of three columns: screen width minus 50dp, divided by 3. For example, if 50dp
     * converts to 150px on a 1080px screen, (1080 - 150) / 3 = 310px. Only the two-argument
     * constructor sets it.
     */
    private int mLayoutWidth;
    private List<MyOfficialSealEntity.ResultBean.ItemsBean> mList;

    /**
     * The context must be an Activity, because it is cast to read the screen width.
     */
    public SignatureItemAdapter(Context context) {
        mContext = context;
        mTtpe = 0;
        mList = new ArrayList<>();
        mWidth = UIHelper.getScreenWidth((Activity) mContext);
    }

    public SignatureItemAdapter(Context context, int type) {
        mContext = context;
        mTtpe = type;
        mList = new ArrayList<>();
        mWidth = UIHelper.getScreenWidth((Activity) mContext);
        mLayoutWidth = (mWidth - UIHelper.dip2px(mContext, 50)) / 3;
    }

    public List<MyOfficialSealEntity.ResultBean.ItemsBean> getList() {
        return mList;
    }

    /**
     * Keeps the caller's list itself, so later changes to it appear on the next redraw; with a
     * null list, getCount returns 0.
     */
    public void setList(List<MyOfficialSealEntity.ResultBean.ItemsBean> list) {
        mList = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;

        // Read before the view check, so new and recycled rows bind the item the same way.
        MyOfficialSealEntity.ResultBean.ItemsBean itemsBean = mList.get(position);

        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the layout params of the XML root are not applied
            // against the list.
            view = LayoutInflater.from(mContext).inflate(R.layout.select_signature_item, null);
            holder.mLlLayout = view.findViewById(R.id.select_signature_item_ll_layout);
            holder.mIvSelected = view.findViewById(R.id.select_signature_item_iv_selected);
            holder.mImageView = view.findViewById(R.id.select_signature_item_iv_image);
            holder.mTxtTitle = view.findViewById(R.id.select_signature_item_txt_name);

            // Keeping the holder in the tag lets recycled convertViews skip the findViewById
            // lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;

        }

        // Both branches set the background and the marker, so a recycled row never keeps the
        // previous item's selected look.
        if (itemsBean.isSelected()) {
            holder.mLlLayout.setBackgroundResource(R.drawable.signature_item_bg);
            holder.mIvSelected.setVisibility(View.VISIBLE);
        } else {
            holder.mLlLayout.setBackground(null);
            holder.mIvSelected.setVisibility(View.GONE);
        }
        GlideHelper.loadNetWorkImage(mContext, holder.mImageView, itemsBean.getCover());
        holder.mTxtTitle.setText(itemsBean.getName());

        return view;
    }

    @Override
    public int getCount() {
        // Returns 0 rather than failing when setList was given null.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    class ViewHolder {
        LinearLayout mLlLayout;
        ImageView mIvSelected;
        ImageView mImageView;
        TextView mTxtTitle;
    }
}
