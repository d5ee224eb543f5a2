/*
 * Public fields for ids, organization unit id lists, a name filter and sorting text; isAuth starts
 * true, and the constructor sets maxResultCount to 20 and skipCount to 0.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class QueryOrganizationUnitsUsersBean {

    public String id;
    // 选择id
    public List<String> idList;
    // 显示节点 id 信息
    public List<String> organizationUnitIdList;
    public boolean isAuth = true;
    // 模糊查询人名
    public String filter;
    public String sorting;

    public int maxResultCount;
    public int skipCount;

    public QueryOrganizationUnitsUsersBean(){
        maxResultCount = 20;
        skipCount = 0;
    }

}
