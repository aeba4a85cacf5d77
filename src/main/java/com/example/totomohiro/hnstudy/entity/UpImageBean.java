package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * The answer of file-server/upload-many: the stored paths of the uploaded files.
 */
public class UpImageBean {
    private int code;
    private String message;
    /**
     * Holds one path per stored file, and stays null unless the answer carries data.
     */
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
