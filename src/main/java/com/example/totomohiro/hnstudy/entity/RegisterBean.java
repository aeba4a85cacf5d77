package com.example.totomohiro.hnstudy.entity;

/**
 * The answer of the register and verify-code calls: code (1000 is success) and message.
 */
public class RegisterBean {
    private int code;
    private String message;

    /**
     * 0 when the answer carries no code, which never equals 1000.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
