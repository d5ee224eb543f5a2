/*
 * Maps a page of models as a list of items; the list's size gives how many models the page holds.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class ModelsPagedListEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
        }
    }
}
