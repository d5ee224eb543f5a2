/*
 * Binds weather record items to a fixed row layout showing the parsed record date, the writer's
 * name, a temperature range and AM/PM weather icons.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.helper.IconfontHelper;
import com.quadara.hcpdm.common.helper.JsonDateHelper;
import com.quadara.hcpdm.mvp.entity.WeatherRecordEntity;

/**
 * 记录本列表
 */
public class WeatherRecordAdapter extends RecyclerAdapter<WeatherRecordEntity.ResultDTO.ItemsDTO> {

    public WeatherRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, WeatherRecordEntity.ResultDTO.ItemsDTO ItemsDTO, int position) {
        holder.find(TextView.class,R.id.tv_date).setText(JsonDateHelper.parseDate(ItemsDTO.getRecordTime()));
        holder.find(TextView.class,R.id.tv_user).setText("填写人："+ItemsDTO.getWrittenUserName());
        // The minimum and maximum are joined with a hyphen, so 5 and 12 show as 温度：5-12℃. Both
        // values are printed exactly as their getters return them.
        holder.find(TextView.class,R.id.tv_temperature).setText("温度："+ItemsDTO.getMinTemperature()+"-"+ItemsDTO.getMaxTemperature()+"℃");

        // A new IconfontHelper is made on each bind. Its getWeatherPoint turns each weather code
        // into the resource set as the icon's image.
        IconfontHelper iconfontHelper = new IconfontHelper();
        holder.find(ImageView.class,R.id.iv_am).setImageResource(iconfontHelper.getWeatherPoint(ItemsDTO.getAmWeather()));
        holder.find(ImageView.class,R.id.iv_pm).setImageResource(iconfontHelper.getWeatherPoint(ItemsDTO.getPmWeather()));
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.weather_record_item;
    }
}
