/*
 * Holds the classes answer as code, message and data.content. Each ContentBean is one class, with
 * its number, name, area text, cover URL, description and two timestamps. Every member is a
 * getter, so this class only reads parsed values and never changes them.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * Answer of biz-server/classes/list: the classes the user is bound to.
 */
public class MyClassBean {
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
             * classNo is text, not a number, so compare it with equals.
             */
            private String classNo;
            private String className;
            private String areaText;
            /**
             * createTime and endTime are longs. This class neither formats nor compares them.
             */
            private long createTime;
            private long endTime;
            private String classCoverUrl;
            private String classDesc;

            public String getClassNo() {
                return classNo;
            }

            public String getClassName() {
                return className;
            }

            public String getAreaText() {
                return areaText;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getClassCoverUrl() {
                return classCoverUrl;
            }

            public String getClassDesc() {
                return classDesc;
            }
        }
    }
}
