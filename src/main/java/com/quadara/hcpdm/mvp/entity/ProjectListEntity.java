package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * The user's projects. ProjectListActivity reads the items again as JSON (id, name, code, type,
 * imageUrl, accessCode), so those fields are kept for the re-serialized answer.
 */
public class ProjectListEntity extends BaseEntity {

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
            private String code;
            private String type;
            private String imageUrl;
            private String accessCode;
            private String manageId;
            private String appPermissions;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAccessCode() {
                return accessCode;
            }

            public String getManageId() {
                return manageId;
            }

            public String getAppPermissions() {
                return appPermissions;
            }
        }
    }
}
