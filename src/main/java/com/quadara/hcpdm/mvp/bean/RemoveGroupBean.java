/*
 * Holds one Id string in a capitalised field that the setter assigns from its lowercase parameter.
 */
package com.quadara.hcpdm.mvp.bean;

public class RemoveGroupBean {

    /**
     * Id : string
     */

    private String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
