/*
 * Maps numeric weather codes 1 to 21 to a label and an icon resource, all held in one list built
 * in the constructor. getWeatherPoint resolves a code to its icon, and getWeatherBeans exposes the
 * whole list.
 */
package com.quadara.hcpdm.common.helper;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.mvp.bean.WeatherBean;

import java.util.ArrayList;
import java.util.List;

public class IconfontHelper {

    List<WeatherBean> mWeatherBeans;

    public IconfontHelper() {
        mWeatherBeans = new ArrayList<>();
        mWeatherBeans.add(new WeatherBean(1, "晴", R.mipmap.icon_weather_1));
        mWeatherBeans.add(new WeatherBean(2, "多云", R.mipmap.icon_weather_2));
        mWeatherBeans.add(new WeatherBean(3, "阴天", R.mipmap.icon_weather_3));
        mWeatherBeans.add(new WeatherBean(4, "雾", R.mipmap.icon_weather_4));
        mWeatherBeans.add(new WeatherBean(5, "小雨", R.mipmap.icon_weather_5));
        mWeatherBeans.add(new WeatherBean(6, "中雨", R.mipmap.icon_weather_6));
        mWeatherBeans.add(new WeatherBean(7, "大雨", R.mipmap.icon_weather_7));
        mWeatherBeans.add(new WeatherBean(8, "暴雨", R.mipmap.icon_weather_8));
        mWeatherBeans.add(new WeatherBean(9,"雷阵雨",R.mipmap.icon_weather_9));
        mWeatherBeans.add(new WeatherBean(10,"冰雹",R.mipmap.icon_weather_10));
        mWeatherBeans.add(new WeatherBean(11,"霜冻",R.mipmap.icon_weather_11));
        mWeatherBeans.add(new WeatherBean(12,"冻雨",R.mipmap.icon_weather_12));
        mWeatherBeans.add(new WeatherBean(13,"雨夹雪",R.mipmap.icon_weather_13));
        mWeatherBeans.add(new WeatherBean(14,"小雪",R.mipmap.icon_weather_14));
        mWeatherBeans.add(new WeatherBean(15,"中雪",R.mipmap.icon_weather_15));
        mWeatherBeans.add(new WeatherBean(16,"大暴雪",R.mipmap.icon_weather_16));
        mWeatherBeans.add(new WeatherBean(17,"大风",R.mipmap.icon_weather_17));
        mWeatherBeans.add(new WeatherBean(18,"狂风",R.mipmap.icon_weather_18));
        mWeatherBeans.add(new WeatherBean(19,"暴风",R.mipmap.icon_weather_18));
        mWeatherBeans.add(new WeatherBean(20,"飓风",R.mipmap.icon_weather_20));
        mWeatherBeans.add(new WeatherBean(21,"台风",R.mipmap.icon_weather_21));
    }
    /**
     * Scans the list for the bean whose index equals the code and returns its icon. A code with no
     * entry, such as 0 or 22, falls back to the first icon instead of failing.
     */
    public int getWeatherPoint(int index) {
        for (WeatherBean weatherBean : mWeatherBeans) {
            if (weatherBean.getIndex() == index) {
                return weatherBean.getPoint();
            }
        }
        return R.mipmap.icon_weather_1;
    }

    /**
     * Returns the internal list itself, not a copy, so any change a caller makes also changes what
     * getWeatherPoint finds.
     */
    public List<WeatherBean> getWeatherBeans() {
        return mWeatherBeans;
    }

}
