package com.example.totomohiro.hnstudy.entity.im;

/**
 * The answer of im/get-token and im/create-user: code (1000 is success), message, and the IM
 * token of the user's IM account (empty when the user has no IM account yet).
 */
public class IMTokenBean {
    private int code;
    private String message;
    /**
     * data stays null unless the answer carries it, so check data before reading the token and
     * test the token for empty.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
