/*
 * Parses a page of groups into result.items. Every field is read-only, and result or items stays
 * null if the answer leaves it out.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A page of unit project groups.
 */
public class EngineerGroupEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }

        /**
         * Has the same four fields as EngineerListEntity, which adds the check and child fields on
         * the client side.
         */
        public static class ItemsDTO {
            private String id;
            private String name;
            private String parentId;
            private String primaryId;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getParentId() {
                return parentId;
            }

            public String getPrimaryId() {
                return primaryId;
            }
        }
    }
}
