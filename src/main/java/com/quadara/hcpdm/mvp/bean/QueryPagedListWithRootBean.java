/*
 * Public fields whose constructor fills in defaults: a fixed parentId string, skipCount 0,
 * maxResultCount 20 and showFloder true, while primaryId stays null.
 */
package com.quadara.hcpdm.mvp.bean;

public class QueryPagedListWithRootBean {

    public String primaryId;
    public String parentId;
    public boolean showFloder;

    public int skipCount;
    public int maxResultCount;

    public QueryPagedListWithRootBean() {
        parentId = "00000000-0000-0000-0000-000000000000";
        skipCount = 0;
        maxResultCount = 20;
        showFloder = true;
    }
}
