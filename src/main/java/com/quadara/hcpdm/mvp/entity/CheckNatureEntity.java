/*
 * Parses a list answer whose result is an array of read-only id/name pairs; result stays null when
 * the answer omits it.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

public class CheckNatureEntity extends BaseEntity {

    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }

    public static class ResultDTO {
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
