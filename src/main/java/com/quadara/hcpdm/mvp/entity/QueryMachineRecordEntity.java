/*
 * Parses an answer whose result holds items, one per command sent, each with the raw sendData text
 * and an int status.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * Commands sent to a machine, with their send status.
 */
public class QueryMachineRecordEntity extends BaseEntity {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }

        public static class Items {
            private String sendData;
            /**
             * An absent status reads 0, the same as a real code 0.
             */
            private int status;

            public String getSendData() {
                return sendData;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
