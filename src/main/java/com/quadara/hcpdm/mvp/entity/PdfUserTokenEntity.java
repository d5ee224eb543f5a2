package com.quadara.hcpdm.mvp.entity;

/**
 * result.headers is the token the PDF download is sent with.
 */
public class PdfUserTokenEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String headers;

        public String getHeaders() {
            return headers;
        }
    }
}
