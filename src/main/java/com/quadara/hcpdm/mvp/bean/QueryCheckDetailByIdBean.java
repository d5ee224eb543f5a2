/*
 * Wraps a single input string that can be read and written and is null until set.
 */
package com.quadara.hcpdm.mvp.bean;

public class QueryCheckDetailByIdBean {
    private String input;

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }
}
