/*
 * Maps a student record reply into a code, a message and a single flat data object. Unlike the
 * paged beans, there is no content list here. The record holds ids, name parts, contact and
 * identity text, and one long date, all read-only and at Java defaults when absent. A null data
 * means the reply held no record object.
 */
package com.example.totomohiro.hnstudy.entity.user;

/**
 * Answer of biz-server/student/info and student/info-pram: the student record (the one bound to
 * the user, or the one the sent id card / student number / mobile names).
 */
public class BindUserInfoBean {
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
        /**
         * studentId is the numeric key and studentNo a separate String. studentId stays 0 when the
         * record omits it.
         */
        private int studentId;
        private String studentNo;
        /**
         * The name arrives whole in studentName and split into surname and theName. Nothing here
         * keeps the three consistent.
         */
        private String studentName;
        private String surname;
        private String theName;
        private String studentSex;
        private String studentPic;
        private String idCard;
        private String mobile;
        private String birth;
        private String country;
        private String education;
        private String channelCode;
        private String contactAddress;
        /**
         * contactAddress and declarant each pair with an En text, while the other text fields have
         * none.
         */
        private String contactAddressEn;
        private String declarant;
        private String declarantEn;
        /**
         * statementDate is the only time kept as a long. birth and highSchoolGraduationYear stay
         * as text, so their format is whatever the reply sends.
         */
        private long statementDate;
        private String highSchoolGraduationYear;

        public int getStudentId() {
            return studentId;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getSurname() {
            return surname;
        }

        public String getTheName() {
            return theName;
        }

        public String getStudentSex() {
            return studentSex;
        }

        public String getStudentPic() {
            return studentPic;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBirth() {
            return birth;
        }

        public String getCountry() {
            return country;
        }

        public String getEducation() {
            return education;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public String getContactAddressEn() {
            return contactAddressEn;
        }

        public String getDeclarant() {
            return declarant;
        }

        public String getDeclarantEn() {
            return declarantEn;
        }

        public long getStatementDate() {
            return statementDate;
        }

        public String getHighSchoolGraduationYear() {
            return highSchoolGraduationYear;
        }
    }
}
