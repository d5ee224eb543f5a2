/*
 * Wraps a page of file-library rows: result holds items, a list of DataBody; either stays null if
 * absent.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class DataEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DataBody> items;

        public List<DataBody> getItems() {
            return items;
        }
    }
}
