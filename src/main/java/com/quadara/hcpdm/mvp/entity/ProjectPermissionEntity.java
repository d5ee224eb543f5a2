/*
 * Wraps a project's permission data in result: two permission lists kept as single comma separated
 * strings, an isSpecial flag and a manage id. Nothing here splits, parses or checks the lists;
 * each accessor returns or stores its field unchanged.
 */
package com.quadara.hcpdm.mvp.entity;

public class ProjectPermissionEntity extends BaseEntity {


    /**
     * result : {"appPermissions":"Pages.Home.Dashboard,Pages.Home.Monitor,Pages.Home.SpecOp,Pages.Home.MyProject,Settings,Settings.Security,Pages.Engineering,GQGL,Pages.Engineering.Personnel,LDGL,Pages.Engineering.Personnel.Alter,GZRZ","permissionArray":"00005000,00007000,0000A000,0000E000,00000108,00000208,000C0000,000C0001,000C0102,000C0103,000C0104,000C0105","isSpecial":false,"manageId":"9e96af29-0d2e-2fbd-11da-3a1c7a7d4d6a"}
     */

    private ResultBean result;

    /**
     * Null until set, so callers must check it before reading any permission.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * appPermissions : Pages.Home.Dashboard,Pages.Home.Monitor,Pages.Home.SpecOp,Pages.Home.MyProject,Settings,Settings.Security,Pages.Engineering,GQGL,Pages.Engineering.Personnel,LDGL,Pages.Engineering.Personnel.Alter,GZRZ
         * permissionArray : 00005000,00007000,0000A000,0000E000,00000108,00000208,000C0000,000C0001,000C0102,000C0103,000C0104,000C0105
         * isSpecial : false
         * manageId : 9e96af29-0d2e-2fbd-11da-3a1c7a7d4d6a
         */

        private String appPermissions;
        private String permissionArray;
        /**
         * Its accessors are isIsSpecial and setIsSpecial, and the flag is false when never set.
         */
        private boolean isSpecial;
        private String manageId;

        /**
         * Returns the whole comma separated string; to test one entry, split on commas first,
         * because a contains check for Settings would also match Settings.Security.
         */
        public String getAppPermissions() {
            return appPermissions;
        }

        public void setAppPermissions(String appPermissions) {
            this.appPermissions = appPermissions;
        }

        /**
         * Same comma separated form as appPermissions; nothing here pairs its entries with those
         * of the other list.
         */
        public String getPermissionArray() {
            return permissionArray;
        }

        public void setPermissionArray(String permissionArray) {
            this.permissionArray = permissionArray;
        }

        public boolean isIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(boolean isSpecial) {
            this.isSpecial = isSpecial;
        }

        public String getManageId() {
            return manageId;
        }

        public void setManageId(String manageId) {
            this.manageId = manageId;
        }
    }
}
