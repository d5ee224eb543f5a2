/*
 * Wraps one list of table template ids; the setter stores the given reference, so later changes to
 * that list show through the getter.
 */
package com.quadara.hcpdm.mvp.bean;

import java.util.List;

public class QueryTemplateListByTableTemplateBean {

    private List<String> tableTemplateIdArray;

    public List<String> getTableTemplateIdArray() {
        return tableTemplateIdArray;
    }

    public void setTableTemplateIdArray(List<String> tableTemplateIdArray) {
        this.tableTemplateIdArray = tableTemplateIdArray;
    }
}
