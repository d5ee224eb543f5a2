package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A page of teams, or of a team's members. The list screens read the items again as JSON (id,
 * name, avatar, creationTime), so those fields are kept for the re-serialized answer.
 */
public class TeamsEntity extends BaseEntity {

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
            private String id;
            private String name;
            private String avatar;
            private String creationTime;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
