package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * Organizations of the project: each entry pairs the organization unit (ou) with the project's
 * link to it (e).
 */
public class ProjectOrganizationEntity extends BaseEntity {

    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public static class Result {
        private OuBean ou;
        private EBean e;

        public OuBean getOu() {
            return ou;
        }

        public EBean getE() {
            return e;
        }

        public static class OuBean {
            private String displayName;

            public String getDisplayName() {
                return displayName;
            }
        }

        public static class EBean {
            private String organizationUnitId;

            public String getOrganizationUnitId() {
                return organizationUnitId;
            }
        }
    }
}
