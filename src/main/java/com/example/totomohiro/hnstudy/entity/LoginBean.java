package com.example.totomohiro.hnstudy.entity;

/**
 * The answer of the log-in calls (oauth/token, sms-login): code (1000 is success), message, and
 * the account with the token that later calls carry.
 */
public class LoginBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Stays null when the answer carries no data; read it only after checking code.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String userId;
        private String username;
        private String mobile;
        private String headPic;

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHeadPic() {
            return headPic;
        }
    }
}
