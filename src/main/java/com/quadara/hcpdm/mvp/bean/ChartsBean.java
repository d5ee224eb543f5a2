package com.quadara.hcpdm.mvp.bean;

/**
 * 图表统计
 */
public class ChartsBean {
    String projectId;//项目ID
    String type;//1 日志 2 工程量 3 问题
    String range;// 时间段  1 本年度 2 本季度 3 本月 4 本周 5 今天
    String option;//类型ID
    String dataType;//数据类型

    /**
     * Codes are passed as strings, e.g. range "3" for this month.
     */
    public ChartsBean(String mProjectId, String mType, String mRange, String mOption, String mDataType) {
        projectId = mProjectId;
        type = mType;
        range = mRange;
        option = mOption;
        dataType = mDataType;
    }

}
