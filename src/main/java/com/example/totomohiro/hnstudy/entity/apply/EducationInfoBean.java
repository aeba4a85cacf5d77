/*
 * Wraps an education list reply as a code, a message and a data object whose content list holds
 * one row per education entry. Only ContentBean implements Serializable; the outer class and
 * DataBean do not. So single rows, not the whole reply, can go into a Bundle as Serializable
 * values. All fields are read-only here and stay at 0, 0L or null when absent.
 */
package com.example.totomohiro.hnstudy.entity.apply;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of biz-server/student-education/list: one page of a student's education entries. A row is handed to its edit screen whole in a Bundle, hence Serializable.
 */
public class EducationInfoBean {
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
         * Every field is an int, long or String, which keeps the row serializable. A field of a
         * non-serializable type would make writing the row fail at run time. No serialVersionUID
         * is declared, so adding or removing fields changes the default one.
         */
        public static class ContentBean implements Serializable {
            private int studentEducationId;
            private String schoolName;
            private String schoolNameEn;
            /**
             * Kept as an int, not a boolean, so any value the reply sends is kept as is.
             */
            private int isUnified;
            private String education;
            private String degree;
            private String diploma;
            private String majorName;
            private String majorNameEn;
            /**
             * Both times are longs that stay 0 when the key is absent, since nothing else assigns
             * them.
             */
            private long beginTime;
            private long endTime;

            public int getStudentEducationId() {
                return studentEducationId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getSchoolNameEn() {
                return schoolNameEn;
            }

            public int getIsUnified() {
                return isUnified;
            }

            public String getEducation() {
                return education;
            }

            public String getDegree() {
                return degree;
            }

            public String getDiploma() {
                return diploma;
            }

            public String getMajorName() {
                return majorName;
            }

            public String getMajorNameEn() {
                return majorNameEn;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public long getEndTime() {
                return endTime;
            }
        }
    }
}
