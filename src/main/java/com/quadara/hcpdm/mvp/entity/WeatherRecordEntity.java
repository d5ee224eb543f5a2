/*
 * Reads a page of daily weather records through result then items. Each item holds the record
 * time, the name of the user who wrote it, the minimum and maximum temperatures as strings, and
 * separate int codes for morning and afternoon.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A page of daily weather records; amWeather/pmWeather are weather codes.
 */
public class WeatherRecordEntity extends BaseEntity {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        /**
         * May be null or empty for a page with no records.
         */
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }

        public static class ItemsDTO {
            private String recordTime;
            private String writtenUserName;
            /**
             * The temperatures are strings and are never compared or parsed here, so min and max
             * are not checked against each other.
             */
            private String minTemperature;
            private String maxTemperature;
            /**
             * The int codes carry no meaning inside this class.
             */
            private int amWeather;
            private int pmWeather;

            public String getRecordTime() {
                return recordTime;
            }

            public String getWrittenUserName() {
                return writtenUserName;
            }

            public String getMinTemperature() {
                return minTemperature;
            }

            public String getMaxTemperature() {
                return maxTemperature;
            }

            public int getAmWeather() {
                return amWeather;
            }

            public int getPmWeather() {
                return pmWeather;
            }
        }
    }
}
