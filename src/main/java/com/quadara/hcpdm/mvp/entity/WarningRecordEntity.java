/*
 * Reads a page of warning records as result then items. Each item keeps its name, two numeric
 * codes (warnLevel and alarmType) and the readings at the recorded moment. The readings stay
 * strings, so any number formatting or units come with the data.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A page of crane/hoist warnings and alarms with the readings at that moment.
 */
public class WarningRecordEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Null or empty when the page has no records. Callers must handle both.
         */
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }
    }

    /**
     * Declared directly under WarningRecordEntity rather than inside ResultBean, so it is
     * referenced as WarningRecordEntity.Items.
     */
    public static class Items {
        private String name;
        private int warnLevel;
        private int alarmType;
        /**
         * These five readings are strings, not numbers. Nothing here parses them, and a blank or
         * missing reading comes back as given.
         */
        private String rotation;
        private String height;
        private String tiltAngle;
        private String weightPercent;
        private String load;
        private String recordTime;

        public String getName() {
            return name;
        }

        public int getWarnLevel() {
            return warnLevel;
        }

        public int getAlarmType() {
            return alarmType;
        }

        public String getRotation() {
            return rotation;
        }

        public String getHeight() {
            return height;
        }

        public String getTiltAngle() {
            return tiltAngle;
        }

        public String getWeightPercent() {
            return weightPercent;
        }

        public String getLoad() {
            return load;
        }

        public String getRecordTime() {
            return recordTime;
        }
    }
}
