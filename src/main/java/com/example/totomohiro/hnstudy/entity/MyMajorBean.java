/*
 * Holds the majors answer as code, message and data.content. Each ContentBean carries a major's
 * number, name, cover URL and description, read through getters only.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * Answer of biz-server/major/list: the majors of the user's class, first one is the user's.
 */
public class MyMajorBean {
    private int code;
    private String message;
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
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            /**
             * majorNo is a String, so compare it with equals, not ==.
             */
            private String majorNo;
            private String majorName;
            private String majorCoverUrl;
            private String majorDesc;

            public String getMajorNo() {
                return majorNo;
            }

            public String getMajorName() {
                return majorName;
            }

            public String getMajorCoverUrl() {
                return majorCoverUrl;
            }

            public String getMajorDesc() {
                return majorDesc;
            }
        }
    }
}
