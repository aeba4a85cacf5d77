/*
 * Wraps a work-record list reply as a code, a message and a data object whose content list holds
 * one row per job. Only the row class is Serializable, so a single row can be put into a Bundle.
 * Every field is read-only and stays at 0, 0L or null when the reply leaves it out.
 */
package com.example.totomohiro.hnstudy.entity.apply;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of biz-server/student-work/list: one page of a student's work records. A row is handed to its edit screen whole in a Bundle, hence Serializable.
 */
public class StudentWorkListBean {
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
         * Holds the record's own id and its owner's studentId side by side. Every field is an int,
         * long or String, so the row serializes without extra code.
         */
        public static class ContentBean implements Serializable {
            private int studentWorkId;
            private int studentId;
            private String companyName;
            private String companyNameEn;
            private String department;
            private String departmentEn;
            /**
             * trade has no En twin. Company, department, position and description each pair a text
             * with an En text.
             */
            private String trade;
            private String position;
            private String positionEn;
            /**
             * beginTime and endTime are independent longs. Nothing here checks their order, and
             * both default to 0 when absent.
             */
            private long beginTime;
            private long endTime;
            private String workDesc;
            private String workDescEn;

            public int getStudentWorkId() {
                return studentWorkId;
            }

            public int getStudentId() {
                return studentId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyNameEn() {
                return companyNameEn;
            }

            public String getDepartment() {
                return department;
            }

            public String getDepartmentEn() {
                return departmentEn;
            }

            public String getTrade() {
                return trade;
            }

            public String getPosition() {
                return position;
            }

            public String getPositionEn() {
                return positionEn;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getWorkDesc() {
                return workDesc;
            }

            public String getWorkDescEn() {
                return workDescEn;
            }
        }
    }
}
