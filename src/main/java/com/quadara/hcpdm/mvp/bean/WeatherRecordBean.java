/*
 * Public project id, filter and two counts with no defaults, so the counts start at 0 and the
 * strings at null.
 */
package com.quadara.hcpdm.mvp.bean;

public class WeatherRecordBean {

    public String projectId;
    public String filter;
    public int skipCount;
    public int maxResultCount;

}
