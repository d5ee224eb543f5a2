package com.quadara.hcpdm.mvp.entity;

/**
 * The envelope every API answer comes in: success, error (message, details), and on a token
 * request access_token. Each response entity extends it and adds its own result.
 */
public class BaseEntity {

    private boolean success;
    private String access_token;
    private ErrorBean error;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getAccess_token() {
        return access_token;
    }

    public ErrorBean getError() {
        return error;
    }

    /**
     * The error's message when there is one, else the top-level message.
     */
    public String getMessage() {
        return error != null && error.getMessage() != null ? error.getMessage() : message;
    }

    public static class ErrorBean {
        private String message;
        private String details;

        public String getMessage() {
            return message;
        }

        public String getDetails() {
            return details;
        }
    }
}
