/*
 * Wraps a language-result list reply as a code, a message and a data object whose content list
 * holds one row per result. Only the row class is Serializable, so single rows can go into a
 * Bundle. Fields are read-only and keep Java defaults when absent.
 */
package com.example.totomohiro.hnstudy.entity.apply;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of biz-server/student-lan/list: one page of a student's language results. A row is handed to its edit screen whole in a Bundle, hence Serializable.
 */
public class LanguageInfoListBean {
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

        /**
         * Category, subject, grade and level are all free text, kept as Strings rather than codes.
         */
        public static class ContentBean implements Serializable {
            private int studentLanId;
            private int studentId;
            private String lanCategory;
            private String lanSubject;
            private String lanGrade;
            private String lanLevel;
            /**
             * Two separate longs, getTime and createTime. Nothing here relates them, and each is 0
             * when absent.
             */
            private long getTime;
            private long createTime;

            public int getStudentLanId() {
                return studentLanId;
            }

            public int getStudentId() {
                return studentId;
            }

            public String getLanCategory() {
                return lanCategory;
            }

            public String getLanSubject() {
                return lanSubject;
            }

            public String getLanGrade() {
                return lanGrade;
            }

            public String getLanLevel() {
                return lanLevel;
            }

            public long getGetTime() {
                return getTime;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
