/*
 * Holds the schools answer as code, message and data.content. Each ContentBean gives a school's
 * number, name, cover URL and description through getters only, with no setters.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * Answer of biz-server/school/list: the schools of the user's class, first one is the user's.
 */
public class MySchoolBean {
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
             * schoolNo is kept as text, so compare it with equals.
             */
            private String schoolNo;
            private String schoolName;
            private String schoolCoverUrl;
            private String schoolDesc;

            public String getSchoolNo() {
                return schoolNo;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getSchoolCoverUrl() {
                return schoolCoverUrl;
            }

            public String getSchoolDesc() {
                return schoolDesc;
            }
        }
    }
}
