/*
 * Maps a page of the user's seals: each has an id, name, cover picture, type, workflow flag and
 * record status, plus a selected flag that a picker sets on the device.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class MyOfficialSealEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * One seal. selected is the picker's local choice.
         */
        public static class ItemsBean {
            private String id;
            private String name;
            private String cover;
            private int type;
            /**
             * The getter is named isIsEnableWorkflow after this field, so callers must use that
             * exact name.
             */
            private boolean isEnableWorkflow;
            private int recordStatus;
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public int getType() {
                return type;
            }

            public boolean isIsEnableWorkflow() {
                return isEnableWorkflow;
            }

            public int getRecordStatus() {
                return recordStatus;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * Changes only this item; a single-choice picker has to clear selected on the other
             * items itself.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
