/*
 * Parses a page of documents. result wraps items, and each item keeps only the name, tableId and
 * url of a document.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class DocumentListEntity extends BaseEntity {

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
         * Read-only, and it carries no template id or status, unlike DocumentEntity.
         */
        public static class ItemsBean {
            private String name;
            private String tableId;
            private String url;

            public String getName() {
                return name;
            }

            public String getTableId() {
                return tableId;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
