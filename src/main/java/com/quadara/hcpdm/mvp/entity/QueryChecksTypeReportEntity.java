/*
 * Parses a report answer into two lists of name/value pairs, one for quality checks and one for
 * safety checks. Each list is null when its key is missing.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * Check counts per type, for quality and for safety checks.
 */
public class QueryChecksTypeReportEntity extends BaseEntity {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private List<QualityCheckDTO> qualityCheck;
        private List<SafeCheckDTO> safeCheck;

        public List<QualityCheckDTO> getQualityCheck() {
            return qualityCheck;
        }

        public List<SafeCheckDTO> getSafeCheck() {
            return safeCheck;
        }

        /**
         * QualityCheckDTO and SafeCheckDTO have the same two fields but are separate classes, so a
         * list of one cannot be passed where the other is expected.
         */
        public static class QualityCheckDTO {
            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }
        }

        public static class SafeCheckDTO {
            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
