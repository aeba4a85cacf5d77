/*
 * Holds a response envelope made of an int code, a String message and one nested DataBean record
 * describing a student's application profile. All of it is read and written only through plain
 * getters and setters. Many DataBean fields come in pairs, where a second field has the same name
 * plus the En suffix. Setters store values as given, with no checks, and getWorkingLife is the
 * only accessor that changes what it returns. Instances share no state, and no call order is
 * needed beyond setting a value before reading it.
 */
package com.example.totomohiro.hnstudy.entity.apply;

import android.text.TextUtils;

/**
 * No constructor or initializer assigns anything, so a new instance starts with code 0 and with
 * null data and message. Check getData for null before reading the nested record.
 */
public class StudentInfoBean {

    /**
     * Because this is a primitive int, a code that was never set reads back as 0, and that cannot
     * be told apart from a real code of 0.
     */
    private int code;
    /**
     * Holds a single nested record rather than a list, and setData replaces whatever reference was
     * held before.
     */
    private DataBean data;
    private String message;

    /**
     * Returns 0, not null, when setCode was never called.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns null if setData was never called or was given null, so callers must guard before
     * calling DataBean getters on the result.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * As a static nested class, DataBean can be created and filled without any enclosing
     * StudentInfoBean. Every field starts as null, or as 0 for the long and int fields.
     */
    public static class DataBean {
        /**
         * urgentContact : 紧急联系人名称
         * urgentContactEmail : 紧急联系人邮箱
         * urgentContactMobile : 紧急联系人电话
         * urgentContactRelationship : 紧急联系人关系
         * urgentContactRelationshipEn : 紧急联系人关系英文
         * urgentContactSurname : 紧急联系人姓
         * urgentContactTheName : 紧急联系人名
         */

        private String urgentContactEn;
        /**
         * The year is kept as a String, so no numeric range or format is enforced here, and any
         * text, including null, is stored.
         */
        private String highSchoolGraduationYear;
        /**
         * Also a String, unlike statementDate and createTime, which are longs, so any ordering
         * done on it is textual rather than numeric.
         */
        private String birth;
        private String channelCode;
        private String contactAddress;
        private String contactAddressEn;
        private String declarant;
        private String declarantEn;
        /**
         * This long primitive reads as 0 when never set, and the same holds for createTime and
         * lmt.
         */
        private long statementDate;
        private String industry;
        private String industryEn;
        private String position;
        private String positionEn;
        private String studentPic;
        /**
         * Kept apart from bornCity. Setting one leaves the other unchanged, so the two can
         * disagree if only one of them is updated.
         */
        private String bornCityText;
        /**
         * Stored independently of liveCity, with the same rule: nothing here keeps the code field
         * and the text field in step.
         */
        private String liveCityText;
        private String applyReason;
        private String applyReasonEn;
        private String bornCity;
        private String country;
        private long createTime;
        private String creator;
        private String education;
        private String email;
        private String idCard;
        private String idCardFront;
        private String idCardOther;
        private String imToken;
        private String liveCity;
        private long lmt;
        private String mobile;
        private String modifier;
        private String nameCardFront;
        private String nameCardFrontEn;
        private String nameCardOther;
        private String nameCardOtherEn;
        private String qq;
        private String recommendLetter;
        private String recommendLetterEn;
        /**
         * An int identifier distinct from the String studentNo. Setting one never fills in the
         * other, and an unset id reads as 0.
         */
        private int studentId;
        private String studentName;
        private String studentNo;
        private String studentSex;
        private String surname;
        private String theName;
        private String urgentContact;
        private String urgentContactEmail;
        private String urgentContactMobile;
        private String urgentContactRelationship;
        private String urgentContactRelationshipEn;
        private String urgentContactSurname;
        private String urgentContactTheName;
        private String weixin;
        /**
         * The raw value may stay null or empty. Only getWorkingLife substitutes its fallback, so
         * code in this class that reads the field directly sees the value as it was set.
         */
        private String workingLife;

        /**
         * Paired with motivationLetterEn, and neither setter touches the other field.
         */
        private String motivationLetter;
        private String motivationLetterEn;
        /**
         * Returns the stored reference as it is, with no default applied, so null comes back when
         * nothing was set.
         */
        public String getUrgentContactEn() {
            return urgentContactEn;
        }

        /**
         * Accepts null and overwrites the earlier value without trimming or validating it, as
         * every setter in DataBean does.
         */
        public void setUrgentContactEn(String urgentContactEn) {
            this.urgentContactEn = urgentContactEn;
        }

        public String getHighSchoolGraduationYear() {
            return highSchoolGraduationYear;
        }

        public void setHighSchoolGraduationYear(String highSchoolGraduationYear) {
            this.highSchoolGraduationYear = highSchoolGraduationYear;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getMotivationLetter() {
            return motivationLetter;
        }

        public void setMotivationLetter(String motivationLetter) {
            this.motivationLetter = motivationLetter;
        }

        public String getMotivationLetterEn() {
            return motivationLetterEn;
        }

        public void setMotivationLetterEn(String motivationLetterEn) {
            this.motivationLetterEn = motivationLetterEn;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public String getContactAddressEn() {
            return contactAddressEn;
        }

        public void setContactAddressEn(String contactAddressEn) {
            this.contactAddressEn = contactAddressEn;
        }

        public String getDeclarant() {
            return declarant;
        }

        public void setDeclarant(String declarant) {
            this.declarant = declarant;
        }

        public String getDeclarantEn() {
            return declarantEn;
        }

        public void setDeclarantEn(String declarantEn) {
            this.declarantEn = declarantEn;
        }

        /**
         * Returns the raw long. No conversion to any date type happens in this class.
         */
        public long getStatementDate() {
            return statementDate;
        }

        public void setStatementDate(long statementDate) {
            this.statementDate = statementDate;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getIndustryEn() {
            return industryEn;
        }

        public void setIndustryEn(String industryEn) {
            this.industryEn = industryEn;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPositionEn() {
            return positionEn;
        }

        public void setPositionEn(String positionEn) {
            this.positionEn = positionEn;
        }

        public String getStudentPic() {
            return studentPic;
        }

        public void setStudentPic(String studentPic) {
            this.studentPic = studentPic;
        }

        /**
         * Independent of getBornCity, so a caller needing both the code and the text must read
         * both.
         */
        public String getBornCityText() {
            return bornCityText;
        }

        public void setBornCityText(String bornCityText) {
            this.bornCityText = bornCityText;
        }

        public String getLiveCityText() {
            return liveCityText;
        }

        public void setLiveCityText(String liveCityText) {
            this.liveCityText = liveCityText;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public String getApplyReasonEn() {
            return applyReasonEn;
        }

        public void setApplyReasonEn(String applyReasonEn) {
            this.applyReasonEn = applyReasonEn;
        }

        /**
         * Reflects only the last setBornCity call. Changing bornCityText has no effect on it.
         */
        public String getBornCity() {
            return bornCity;
        }

        public void setBornCity(String bornCity) {
            this.bornCity = bornCity;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getIdCardOther() {
            return idCardOther;
        }

        public void setIdCardOther(String idCardOther) {
            this.idCardOther = idCardOther;
        }

        public String getImToken() {
            return imToken;
        }

        public void setImToken(String imToken) {
            this.imToken = imToken;
        }

        /**
         * Reflects only setLiveCity. It is not derived from liveCityText.
         */
        public String getLiveCity() {
            return liveCity;
        }

        public void setLiveCity(String liveCity) {
            this.liveCity = liveCity;
        }

        public long getLmt() {
            return lmt;
        }

        public void setLmt(long lmt) {
            this.lmt = lmt;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        /**
         * The front and other fields, and their En counterparts, are four separate values, and no
         * accessor falls back from one to another.
         */
        public String getNameCardFront() {
            return nameCardFront;
        }

        public void setNameCardFront(String nameCardFront) {
            this.nameCardFront = nameCardFront;
        }

        public String getNameCardFrontEn() {
            return nameCardFrontEn;
        }

        public void setNameCardFrontEn(String nameCardFrontEn) {
            this.nameCardFrontEn = nameCardFrontEn;
        }

        public String getNameCardOther() {
            return nameCardOther;
        }

        public void setNameCardOther(String nameCardOther) {
            this.nameCardOther = nameCardOther;
        }

        public String getNameCardOtherEn() {
            return nameCardOtherEn;
        }

        public void setNameCardOtherEn(String nameCardOtherEn) {
            this.nameCardOtherEn = nameCardOtherEn;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        /**
         * Like every getter here except getWorkingLife, it has no fallback, so an unset letter
         * comes back as null rather than an empty string.
         */
        public String getRecommendLetter() {
            return recommendLetter;
        }

        public void setRecommendLetter(String recommendLetter) {
            this.recommendLetter = recommendLetter;
        }

        public String getRecommendLetterEn() {
            return recommendLetterEn;
        }

        public void setRecommendLetterEn(String recommendLetterEn) {
            this.recommendLetterEn = recommendLetterEn;
        }

        /**
         * Returns 0 when no id was set, since the field is a primitive int.
         */
        public int getStudentId() {
            return studentId;
        }

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }

        public String getStudentSex() {
            return studentSex;
        }

        public void setStudentSex(String studentSex) {
            this.studentSex = studentSex;
        }

        /**
         * surname, theName and studentName are three independent fields, and nothing here builds
         * studentName from the other two.
         */
        public String getSurname() {
            return surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public String getTheName() {
            return theName;
        }

        public void setTheName(String theName) {
            this.theName = theName;
        }

        /**
         * Not assembled from urgentContactSurname and urgentContactTheName. Each of the three must
         * be set on its own.
         */
        public String getUrgentContact() {
            return urgentContact;
        }

        public void setUrgentContact(String urgentContact) {
            this.urgentContact = urgentContact;
        }

        public String getUrgentContactEmail() {
            return urgentContactEmail;
        }

        public void setUrgentContactEmail(String urgentContactEmail) {
            this.urgentContactEmail = urgentContactEmail;
        }

        public String getUrgentContactMobile() {
            return urgentContactMobile;
        }

        public void setUrgentContactMobile(String urgentContactMobile) {
            this.urgentContactMobile = urgentContactMobile;
        }

        public String getUrgentContactRelationship() {
            return urgentContactRelationship;
        }

        public void setUrgentContactRelationship(String urgentContactRelationship) {
            this.urgentContactRelationship = urgentContactRelationship;
        }

        public String getUrgentContactRelationshipEn() {
            return urgentContactRelationshipEn;
        }

        public void setUrgentContactRelationshipEn(String urgentContactRelationshipEn) {
            this.urgentContactRelationshipEn = urgentContactRelationshipEn;
        }

        /**
         * Changing this value leaves urgentContact unchanged, so the full name and its parts can
         * drift apart.
         */
        public String getUrgentContactSurname() {
            return urgentContactSurname;
        }

        public void setUrgentContactSurname(String urgentContactSurname) {
            this.urgentContactSurname = urgentContactSurname;
        }

        public String getUrgentContactTheName() {
            return urgentContactTheName;
        }

        public void setUrgentContactTheName(String urgentContactTheName) {
            this.urgentContactTheName = urgentContactTheName;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        // Falls back to "1" when no working life is set
        public String getWorkingLife() {
            // TextUtils.isEmpty is true for both null and a zero-length string, so either one
            // yields "1". With no setter call, or after setWorkingLife(""), the getter returns
            // "1", while setWorkingLife("3") returns "3" and a lone space is returned unchanged.
            if (TextUtils.isEmpty(workingLife)) {
                return "1";
            } else {
                return workingLife;
            }
        }

        /**
         * Stores the value unchanged, so passing null or "" here still makes a later
         * getWorkingLife return "1".
         */
        public void setWorkingLife(String workingLife) {
            this.workingLife = workingLife;
        }
    }
}
