/*
 * Maps a page of meetings for a list. Each item is a short summary (name, anchorman, start time,
 * status) with the id that identifies the meeting.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class MeetingEntity extends BaseEntity {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }

        public static class ItemsDTO {
            private String id;
            private String name;
            private String anchorman;
            private String fromTime;
            /**
             * status is a coded int; this class gives no meaning for its values.
             */
            private int status;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAnchorman() {
                return anchorman;
            }

            public String getFromTime() {
                return fromTime;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
