/*
 * Plain data carrier for a person's share card: contact details, company, area, verification and
 * real-name states, introductions, and an optional award. Every field is public and also has a
 * getter and setter, so direct field access and accessor calls read and write the same storage and
 * can be mixed freely. Nothing is validated or derived here. Unset int fields read 0 and unset
 * references read null. The award is held as an instance of the nested AwardEntity type.
 */
package com.quarovan.instory.app.repository.model;

public class ShareInfoModel {
    public String name;
    public String position;
    public String img;
    public String telephone;
    public String wxQrcodeContent;
    public String adUrl;
    public String url;
    public AwardEntity award;
    /**
     * The award count is kept as a String, not a number, so callers must parse it themselves and
     * handle null or non-numeric text.
     */
    public String awardCount;
    /**
     * Company and area each come as an int id plus a display name, stored separately, so updating
     * one does not change the other.
     */
    public int companyId;
    public String companyName;
    public String email;
    public String telCode;
    /**
     * Verification state is an int code with a separate remark; no code here interprets the code,
     * and an unset value reads 0.
     */
    public String verifyRemark;
    public int verifyStatus;
    /**
     * Real-name state uses two ints, a status and a flag, plus a remark; they are set
     * independently and nothing here keeps them consistent.
     */
    public int realNameStatus;
    public int realNameFlag;
    public String realNameRemark;
    public String agentIntroduction;
    public String serviceIntroduction;
    public int areaId;
    public String areaName;


    public String getAdUrl() {
        return adUrl;
    }

    public String getAgentIntroduction() {
        return agentIntroduction;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Returns the held reference itself, so changes made through it show up in this model.
     */
    public AwardEntity getAward() {
        return award;
    }

    public String getAwardCount() {
        return awardCount;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public int getRealNameFlag() {
        return realNameFlag;
    }

    public String getRealNameRemark() {
        return realNameRemark;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public String getServiceIntroduction() {
        return serviceIntroduction;
    }

    public String getTelCode() {
        return telCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUrl() {
        return url;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public String getWxQrcodeContent() {
        return wxQrcodeContent;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setAgentIntroduction(String agentIntroduction) {
        this.agentIntroduction = agentIntroduction;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAward(AwardEntity award) {
        this.award = award;
    }

    public void setAwardCount(String awardCount) {
        this.awardCount = awardCount;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRealNameFlag(int realNameFlag) {
        this.realNameFlag = realNameFlag;
    }

    public void setRealNameRemark(String realNameRemark) {
        this.realNameRemark = realNameRemark;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public void setServiceIntroduction(String serviceIntroduction) {
        this.serviceIntroduction = serviceIntroduction;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setWxQrcodeContent(String wxQrcodeContent) {
        this.wxQrcodeContent = wxQrcodeContent;
    }

    /**
     * Nested award record with public fields only. Because it is a non-static inner class, each
     * instance carries a hidden reference to an enclosing ShareInfoModel and must be created
     * through one, for example model.new AwardEntity().
     */
    public class AwardEntity {
        public int id;
        public String awardName;
        public int awardLevel;
        public String awardImg;
        public String awardCode;
        public String icon;

    }
}
