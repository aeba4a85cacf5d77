package com.example.totomohiro.hnstudy.entity;

/**
 * The answer envelope: code (1000 is success), message, and data as text.
 */
public class PublicBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The text as the answer gives it; null when the answer has no data.
     */
    public String getData() {
        return data;
    }
}
