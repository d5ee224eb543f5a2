package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * Attendance of a month, one entry per day.
 */
public class GateAttendanceEntity extends BaseEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int day;
        // head counts of the day
        private List<Integer> array;

        public int getDay() {
            return day;
        }

        public List<Integer> getArray() {
            return array;
        }
    }
}
