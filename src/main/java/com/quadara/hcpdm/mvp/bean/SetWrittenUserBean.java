/*
 * Two public string fields, project id and user id, null until assigned.
 */
package com.quadara.hcpdm.mvp.bean;

public class SetWrittenUserBean {

    public String projectId;
    public String userId;

}
