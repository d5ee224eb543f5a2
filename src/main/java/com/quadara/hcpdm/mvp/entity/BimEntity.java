package com.quadara.hcpdm.mvp.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The token for the file (BIM) server: result {token_type, access_token}.
 */
public class BimEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String token_type;
        // "access_token" in the JSON, renamed so it does not clash with BaseEntity's field
        @SerializedName("access_token")
        private String access_tokenX;

        public String getToken_type() {
            return token_type;
        }

        public String getAccess_tokenX() {
            return access_tokenX;
        }
    }
}
