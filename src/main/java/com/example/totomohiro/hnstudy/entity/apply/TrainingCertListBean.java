/*
 * Wraps a training-certificate list reply as a code, a message and a data object whose content
 * list holds one row per certificate. Only the row class is Serializable, so single rows, not the
 * reply, can be put into a Bundle. All fields are read-only and keep Java defaults when absent.
 */
package com.example.totomohiro.hnstudy.entity.apply;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of biz-server/studentTrainingCert/list: one page of a student's training certificates. A row is handed to its edit screen whole in a Bundle, hence Serializable.
 */
public class TrainingCertListBean {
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
         * Name, issuing agency and introduction each come with an En counterpart. Every field type
         * is int, long or String, as serialization needs.
         */
        public static class ContentBean implements Serializable {
            private int studentTrainingCertId;
            private int studentId;
            private String certificationName;
            private String certificationNameEn;
            /**
             * The field named getTime yields the getter getGetTime. It is a long that is 0 when
             * the reply omits it.
             */
            private long getTime;
            private String issuingAgency;
            private String issuingAgencyEn;
            private String introduction;
            private String introductionEn;

            public int getStudentTrainingCertId() {
                return studentTrainingCertId;
            }

            public int getStudentId() {
                return studentId;
            }

            public String getCertificationName() {
                return certificationName;
            }

            public String getCertificationNameEn() {
                return certificationNameEn;
            }

            public long getGetTime() {
                return getTime;
            }

            public String getIssuingAgency() {
                return issuingAgency;
            }

            public String getIssuingAgencyEn() {
                return issuingAgencyEn;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getIntroductionEn() {
                return introductionEn;
            }
        }
    }
}
