/*
 * Public-field holder for one record time's weather: morning and afternoon weather codes plus the
 * highest and lowest temperatures.
 */
package com.quadara.hcpdm.mvp.bean;

public class CreateOrModifyWeatherRecordBean {

    public String projectId;
    public String recordTime;
    public int amWeather;//上午天气
    public int pmWeather;//下午天气
    public String maxTemperature;
    public String minTemperature;

}
