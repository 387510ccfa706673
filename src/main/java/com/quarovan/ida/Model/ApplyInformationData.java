/*
 * Serializable record holding strings for names, pictures, submit and payment details, review
 * times and two statuses, plus numeric ids and two double amounts. Almost every accessor is a
 * plain get/set. The two status getters substitute "0", and the remark, remark2 and
 * director-mobile getters substitute "" when the stored text is null or empty, so display code can
 * use them without null checks. The public index field is set through the one-argument constructor
 * and read directly. The no-argument constructor leaves every field at its Java default.
 */
package com.quarovan.ida.Model;

import android.text.TextUtils;

import java.io.Serializable;

public class ApplyInformationData implements Serializable {
    private String userName;
    private String unitName;
    private String unitArea;
    private String level;
    private String picUrl;
    private String picUrl2;
    private String type;
    private String mobile;
    /**
     * Public and assigned only by the one-argument constructor. No getter or setter covers it, so
     * callers read and write the field directly.
     */
    public int index;
    private String submitType,submitType2;
    private String paymentType;
    /**
     * fyp and fyc are primitive doubles, so they read 0.0 until set, never null.
     */
    private double fyp,fyc;
    /**
     * Primitive ints default to 0, so an instance built with either constructor reports id,
     * userId, number, salesman and manage as 0 until a setter or deserialization fills them.
     */
    private int number,userId,salesman,manage,id;
    private String status,status2;
    private String paymentPic;
    private String recollections;
    private String remark,remark2;
    private String directorMobile;

    /**
     * The three review times are kept as raw strings, with no parsing and no fallback, so their
     * getters can return null.
     */
    private String reviewTime1,reviewTime2,reviewTime3;

    /**
     * Sets only index and leaves every other field at its default.
     */
    public ApplyInformationData(int index) {
        this.index = index;
    }

    public ApplyInformationData() {
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSubmitType() {
        return submitType;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public double getFyp() {
        return fyp;
    }

    public void setFyp(double fyp) {
        this.fyp = fyp;
    }

    public double getFyc() {
        return fyc;
    }

    public void setFyc(double fyc) {
        this.fyc = fyc;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing status reads back as "0" and
     * callers comparing status codes never receive null. The setter still stores the raw value:
     * setStatus("") followed by getStatus() gives "0".
     */
    public String getStatus() {
        return TextUtils.isEmpty(status)? "0":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Applies the same "0" fallback as getStatus to the second status field.
     */
    public String getStatus2() {
        return TextUtils.isEmpty(status2)?"0":status2;
    }

    public void setStatus2(String status2) {
        this.status2 = status2;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPaymentPic() {
        return paymentPic;
    }

    public void setPaymentPic(String paymentPic) {
        this.paymentPic = paymentPic;
    }

    public String getRecollections() {
        return recollections;
    }

    public void setRecollections(String recollections) {
        this.recollections = recollections;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public int getSalesman() {
        return salesman;
    }

    public void setSalesman(int salesman) {
        this.salesman = salesman;
    }

    public int getManage() {
        return manage;
    }

    public void setManage(int manage) {
        this.manage = manage;
    }

    /**
     * Null or empty remark reads back as "", so it can be shown or concatenated directly.
     */
    public String getRemark() {
        return TextUtils.isEmpty(remark)?"":remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Applies the same "" fallback as getRemark to the second remark.
     */
    public String getRemark2() {
        return TextUtils.isEmpty(remark2)?"":remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitArea() {
        return unitArea;
    }

    public void setUnitArea(String unitArea) {
        this.unitArea = unitArea;
    }

    /**
     * Falls back to "" the same way as getRemark. The other string getters in this class return
     * the raw field, null included.
     */
    public String getDirectorMobile() {
        return TextUtils.isEmpty(directorMobile)?"":directorMobile;
    }

    public void setDirectorMobile(String directorMobile) {
        this.directorMobile = directorMobile;
    }

    public String getReviewTime1() {
        return reviewTime1;
    }

    public void setReviewTime1(String reviewTime1) {
        this.reviewTime1 = reviewTime1;
    }

    public String getReviewTime2() {
        return reviewTime2;
    }

    public void setReviewTime2(String reviewTime2) {
        this.reviewTime2 = reviewTime2;
    }

    public String getReviewTime3() {
        return reviewTime3;
    }

    public void setReviewTime3(String reviewTime3) {
        this.reviewTime3 = reviewTime3;
    }

    public String getSubmitType2() {
        return submitType2;
    }

    public void setSubmitType2(String submitType2) {
        this.submitType2 = submitType2;
    }

    public String getPicUrl2() {
        return picUrl2;
    }

    public void setPicUrl2(String picUrl2) {
        this.picUrl2 = picUrl2;
    }
}
