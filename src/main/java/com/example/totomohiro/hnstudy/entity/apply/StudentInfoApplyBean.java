/*
 * Carries one student-record application as 38 fields, with one getter and one setter per field
 * and no other logic. Of these, 35 are Strings that stay null until set; createTime, lmt and
 * studentId are primitives that read 0 instead. Five values have an En twin (applyReason,
 * nameCardFront, nameCardOther, recommendLetter, urgentContactRelationship). Each twin is set
 * independently, so filling one leaves the other as it was.
 */
package com.example.totomohiro.hnstudy.entity.apply;

/**
 * 申请学籍的实体类
 */
public class StudentInfoApplyBean {

    /**
     * Nothing copies applyReason into applyReasonEn or back, so a form that sends both must set
     * both.
     */
    private String applyReason;
    private String applyReasonEn;
    private String bornCity;
    private String country;
    /**
     * createTime and lmt are primitive longs, so an unset value reads 0, not null. A caller can't
     * tell an unset time from a real 0.
     */
    private long createTime;
    private String creator;
    private String education;
    private String email;
    /**
     * The ID number is kept as a String, so leading zeros survive. idCardFront and idCardOther are
     * separate fields that setIdCard does not touch.
     */
    private String idCard;
    private String idCardFront;
    private String idCardOther;
    private String imToken;
    private String liveCity;
    private long lmt;
    private String mobile;
    private String modifier;
    /**
     * There are four name-card fields: front and other, each with an En twin, all set separately.
     */
    private String nameCardFront;
    private String nameCardFrontEn;
    private String nameCardOther;
    private String nameCardOtherEn;
    private String qq;
    private String recommendLetter;
    private String recommendLetterEn;
    /**
     * studentId is an int that reads 0 until set. studentNo is a separate String, and the class
     * does not keep the two in step.
     */
    private int studentId;
    private String studentName;
    private String studentNo;
    private String studentSex;
    /**
     * surname and theName are separate from studentName. Setting them does not change studentName,
     * and setting studentName does not change them.
     */
    private String surname;
    private String theName;
    /**
     * The urgent contact has a whole name in urgentContact and split parts in urgentContactSurname
     * and urgentContactTheName, each set on its own.
     */
    private String urgentContact;
    private String urgentContactEmail;
    private String urgentContactMobile;
    private String urgentContactRelationship;
    private String urgentContactRelationshipEn;
    private String urgentContactSurname;
    private String urgentContactTheName;
    /**
     * qq and weixin are free-form Strings with no format check.
     */
    private String weixin;
    /**
     * A String, not a number, so any count kept here has to be parsed by whoever reads it.
     */
    private String workingLife;

    public String getApplyReason() {
        return applyReason;
    }

    /**
     * Stores the value as given, null included. No setter in this class trims or checks its input,
     * so validation belongs before the call.
     */
    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getApplyReasonEn() {
        return applyReasonEn;
    }

    public void setApplyReasonEn(String applyReasonEn) {
        this.applyReasonEn = applyReasonEn;
    }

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
     * Returns 0 for a bean whose studentId was never set, because the field is a primitive int.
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

    public String getWorkingLife() {
        return workingLife;
    }

    /**
     * Like every setter here, it overwrites the previous value with no merge, so setting null
     * clears the field.
     */
    public void setWorkingLife(String workingLife) {
        this.workingLife = workingLife;
    }
}
