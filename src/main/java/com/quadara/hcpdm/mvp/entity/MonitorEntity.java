/*
 * Maps a page of devices. Each ItemsDTO gives identity, project, serial number, picture, creation
 * time, a type code and a status code, all read through getters.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * A page of monitored devices (machines, cameras, environment monitors).
 */
public class MonitorEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }
    }

    /**
     * Declared beside ResultBean rather than inside it, so other code names it
     * MonitorEntity.ItemsDTO.
     */
    public static class ItemsDTO {
        private String id;
        private String projectId;
        private String name;
        private String serialNumber;
        private String imageUrl;
        private String creationTime;
        /**
         * type and status are coded ints with no meanings given here. Both read 0 when the field
         * is absent.
         */
        private int type;
        private int status;

        public String getId() {
            return id;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getName() {
            return name;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }
    }
}
