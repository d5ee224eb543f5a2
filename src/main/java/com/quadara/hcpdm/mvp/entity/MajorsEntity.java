/*
 * Maps a page of trades, each just an id and a name, read through getters only.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A page of the trades (majors) a worker can be registered under.
 */
public class MajorsEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * No total count is kept, so the page alone does not tell whether more pages follow. items
         * may be null if not filled.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
