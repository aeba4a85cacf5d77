/*
 * Wraps an honour list reply as a code, a message and a data object whose content list holds one
 * row per honour. Only the row class is Serializable, so a single row, not the reply, can be put
 * into a Bundle. Each text field comes with an En counterpart except nothing else; all are
 * read-only.
 */
package com.example.totomohiro.hnstudy.entity.apply;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of biz-server/student-honor/list: one page of a student's honours. A row is handed to its edit screen whole in a Bundle, hence Serializable.
 */
public class HonorInfoListBean {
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
         * Carries two ids: studentHonorId for the honour and studentId for its owner. All field
         * types are int, long or String, so serialization of the row succeeds.
         */
        public static class ContentBean implements Serializable {
            private int studentHonorId;
            private int studentId;
            private String honorName;
            private String honorNameEn;
            /**
             * Because the field is named getTime, its getter is getGetTime. Renaming the field
             * also means renaming that getter for callers.
             */
            private long getTime;
            private String authority;
            private String authorityEn;
            private String honorDesc;
            private String honorDescEn;

            public int getStudentHonorId() {
                return studentHonorId;
            }

            public int getStudentId() {
                return studentId;
            }

            public String getHonorName() {
                return honorName;
            }

            public String getHonorNameEn() {
                return honorNameEn;
            }

            public long getGetTime() {
                return getTime;
            }

            public String getAuthority() {
                return authority;
            }

            public String getAuthorityEn() {
                return authorityEn;
            }

            public String getHonorDesc() {
                return honorDesc;
            }

            public String getHonorDescEn() {
                return honorDescEn;
            }
        }
    }
}
