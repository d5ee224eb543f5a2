/*
 * Binds supervisor record rows from JSON objects into one fixed row layout, as a BaseJsonAdapter
 * subclass. getViewById finds the row's views once and sizes the status icon, and populateData
 * fills them from one JSONObject. The type passed to the constructor never changes. Type 8 hides
 * the time and the AM/PM weather and shows a month label instead. Every other type shows the time,
 * both weather icons and the temperature.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.helper.IconfontHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

import org.json.JSONObject;

public class SupervisorRecordListAdapter extends BaseJsonAdapter<SupervisorRecordListAdapter.ViewHolder> {

    private int mWidth;
    private int mImageWidth;
    private IconfontHelper mIconfontHelper;
    private int mType;

    public SupervisorRecordListAdapter(Context context, int type) {
        super(context);
        mType = type;
        // The context is cast to Activity to read the screen width, so passing any other kind of
        // Context throws ClassCastException.
        mWidth = UIHelper.getScreenWidth((Activity) context);
        // The icon side is 13% of the screen width, truncated. For example, a 1080 px wide screen
        // gives 1080*0.13 = 140.4, so 140 px.
        mImageWidth = (int) (mWidth*0.13);
        mIconfontHelper = new IconfontHelper();
    }

    @Override
    protected ViewHolder getViewById(View v, JSONObject object) {
        ViewHolder mViewHolder = new SupervisorRecordListAdapter.ViewHolder();
        mViewHolder.mIvPicture = v.findViewById(R.id.supervisor_record_list_item_iv_icon);
        // Makes the status icon square at the width computed in the constructor, so the icon in
        // every row has the same size.
        UIHelper.setLayoutParams(mViewHolder.mIvPicture, mImageWidth, mImageWidth);
        mViewHolder.mTxtTitle = v.findViewById(R.id.supervisor_record_list_item_txt_title);
        mViewHolder.mTxtRecord = v.findViewById(R.id.supervisor_record_list_item_txt_record);
        mViewHolder.mTxtDuty = v.findViewById(R.id.supervisor_record_list_item_txt_duty);
        mViewHolder.mTxtTime = v.findViewById(R.id.supervisor_record_list_item_txt_time);
        mViewHolder.mIvAm = v.findViewById(R.id.supervisor_record_list_item_iv_am);
        mViewHolder.mIvPm = v.findViewById(R.id.supervisor_record_list_item_iv_pm);
        mViewHolder.mTxtTemperature = v.findViewById(R.id.supervisor_record_list_item_txt_temperature);
        mViewHolder.mLlAm = v.findViewById(R.id.supervisor_record_list_item_ll_am);
        mViewHolder.mLlPm = v.findViewById(R.id.supervisor_record_list_item_ll_pm);
        return mViewHolder;
    }

    @Override
    protected void populateData(int position, JSONObject jsonObject, ViewHolder viewHolder) {
        viewHolder.mTxtTitle.setText(JSONHelper.get(jsonObject,"projectSectionName",""));
        viewHolder.mTxtRecord.setText("记录人："+JSONHelper.get(jsonObject,"recordUserName","-"));
        viewHolder.mTxtDuty.setText("负责人："+JSONHelper.get(jsonObject,"dutyUserName","-"));
        // mType is fixed at construction, so every row of one adapter takes the same branch.
        if (mType!=8){
            viewHolder.mTxtTime.setText(StringHelper.convert(JSONHelper.get(jsonObject,"recordTime","")));
            viewHolder.mIvAm.setBackgroundResource(mIconfontHelper.getWeatherPoint(JSONHelper.get(jsonObject,"amWeather",0)));
            viewHolder.mIvPm.setBackgroundResource(mIconfontHelper.getWeatherPoint(JSONHelper.get(jsonObject,"pmWeather",0)));
            viewHolder.mTxtTemperature.setText(JSONHelper.get(jsonObject,"temperature",""));
        }else {
            // Type 8 rows hide the time and both weather groups, and reuse the temperature text
            // view for a month label built by StringHelper.convert with a second argument of 7.
            viewHolder.mTxtTime.setVisibility(View.GONE);
            viewHolder.mLlAm.setVisibility(View.GONE);
            viewHolder.mLlPm.setVisibility(View.GONE);
            viewHolder.mTxtTemperature.setText("月报时间："+StringHelper.convert(JSONHelper.get(jsonObject,"recordTime",""),7));
        }
        // Status values 1, 2 and 4 each pick their own icon. Any other value, including the 0
        // passed as the fallback, falls to tip_yishenhe_small.
        switch (JSONHelper.get(jsonObject,"status",0)){
            case 1:
                viewHolder.mIvPicture.setBackgroundResource(R.mipmap.tip_daitijiao_small);
                break;
            case 2:
                viewHolder.mIvPicture.setBackgroundResource(R.mipmap.tip_daishenhe_small);
                break;
            case 4:
                viewHolder.mIvPicture.setBackgroundResource(R.mipmap.tip_shenheshibai);
                break;
            default:
                viewHolder.mIvPicture.setBackgroundResource(R.mipmap.tip_yishenhe_small);
        }
    }

    @Override
    protected int getLayoutId(JSONObject jsonObject) {
        return R.layout.supervisor_record_list_item;
    }

    /**
     * Holds the row's views, found once in getViewById, so populateData can set text and images
     * without looking them up again.
     */
    class ViewHolder{
        ImageView mIvPicture;
        TextView mTxtTitle;
        TextView mTxtRecord;
        TextView mTxtDuty;
        TextView mTxtTime;
        ImageView mIvAm;
        ImageView mIvPm;
        TextView mTxtTemperature;
        LinearLayout mLlAm;
        LinearLayout mLlPm;
    }
}
