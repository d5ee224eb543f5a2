/*
 * Maps a paged list answer whose items give each machine's name and serial number, the only two
 * fields mapped.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A page of the project's machines (devices) of one type.
 */
public class MachinesPagedEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * No total count is held, so this class alone can't tell whether this is the last page.
         * items is null if not filled.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String name;
            private String serialNumber;

            public String getName() {
                return name;
            }

            public String getSerialNumber() {
                return serialNumber;
            }
        }
    }
}
