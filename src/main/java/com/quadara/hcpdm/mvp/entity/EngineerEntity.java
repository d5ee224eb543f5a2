/*
 * Holds one page of the unit-project list as parsed. result wraps items, and each item is
 * read-only, with a getter per field and no setters; result or items stays null when the answer
 * leaves it out.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A page of unit projects of one group.
 */
public class EngineerEntity extends BaseEntity {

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
         * EngineerListEntity.ChildEntity has these same seven fields plus a check flag, so moving
         * an item across means copying it field by field.
         */
        public static class ItemsDTO {
            private String id;
            private String code;
            private String name;
            private String groupId;
            private String primaryId;
            private String constructionUnitId;
            private String constructionUnitName;

            public String getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getPrimaryId() {
                return primaryId;
            }

            public String getConstructionUnitId() {
                return constructionUnitId;
            }

            public String getConstructionUnitName() {
                return constructionUnitName;
            }
        }
    }
}
