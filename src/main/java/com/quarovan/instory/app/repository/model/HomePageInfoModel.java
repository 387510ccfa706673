/*
 * Serializable profile snapshot for the home page: name, company, position, contact details,
 * verification and real-name states, award data, area and links. Most getters return fields
 * unchanged. getCompanyName, getPosition and getName instead substitute a localized string from
 * the app resources when the value is empty, so they need the MyApplication instance to exist, and
 * getName also unescapes HTML entities while getRealName returns the raw field. getConcactWay
 * builds one contact string, preferring the phone number with a normalized dial code over the
 * email.
 */
package com.quarovan.instory.app.repository.model;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.library.util.StringUtils;

import java.io.Serializable;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 首页的个人信息
 */
public class HomePageInfoModel implements Serializable {

    private String name;
    private String companyName;
    private String position;
    private String img;
    private int verifyStatus; //审核状态
    private String verifyRemark; //审核失败的原因
    private String email;
    private String telephone;

    /**
     * Dial code, stored with or without a leading plus; getConcactWay adds the plus when it is
     * missing.
     */
    private String telCode;
    private int awardCount;

    private AwardModel award;

    private int realNameStatus; //实名状态
    private String realNameRemark;//实名状态备注
    private int realNameFlag;//实名状态标志

    private String realNameNewCompanyName;//实名变更的公司信息

    private InstructionModel instructionModel;

    private String adUrl;

    private int areaId;
    private String areaName;

    private String url;
    private String agentIntroduction;//业务员简介
    private int companyId;
    private String serviceIntroduction;

    private String wxQrcodeContent; //微信二维码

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

    public AwardModel getAward() {
        return award;
    }

    public int getAwardCount() {
        return awardCount;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        // When StringUtils.isEmpty reports the company name empty, the localized placeholder is
        // returned instead of the stored value.
        return StringUtils.isEmpty(companyName) ? MyApplication.getInstance().getString(R.string.app_personal_text32)
                : companyName;
    }

    public String getConcactWay() {
        // Phone wins over email: email is returned only when telephone is null or empty, and it
        // may itself be null.
        if (!TextUtils.isEmpty(telephone)) {
            String tCode;
            if (!TextUtils.isEmpty(telCode)) {
                // A '+' anywhere in the code keeps it as is; otherwise one is prepended, so "86"
                // becomes "+86".
                if (telCode.contains("+")) {
                    tCode = telCode;
                } else {
                    tCode = "+" + telCode;
                }
            } else {
                tCode = null;
            }

            String result;
            // With a dial code the result is code, space, number: telCode "86" and telephone
            // "12345" give "+86 12345". Without a dial code the bare number is returned.
            if (!TextUtils.isEmpty(tCode)) {
                result = tCode + " " + telephone;
            } else {
                result = telephone;
            }
            return result;
        } else {
            return email;
        }
    }

    public String getEmail() {
        return email;
    }

    public String getImg() {
        return img;
    }

    public InstructionModel getInstructionModel() {
        return instructionModel;
    }

    /**
     * Unlike getRealName, this returns a placeholder when the name is empty and otherwise passes
     * the name through StringEscapeUtils.unescapeHtml4.
     */
    public String getName() {
        return StringUtils.isEmpty(name) ? MyApplication.getInstance().getString(R.string.app_personal_text3) : StringEscapeUtils.unescapeHtml4(name);
    }

    public String getPosition() {
        // Same placeholder rule as getCompanyName, using a different localized string for an empty
        // position.
        return StringUtils.isEmpty(position) ? MyApplication.getInstance().getString(R.string.app_personal_text33) : position;
    }

    /**
     * Raw stored name, without the placeholder or HTML unescaping that getName applies; it may be
     * null or still contain entities.
     */
    public String getRealName() {
        return name;
    }

    public int getRealNameFlag() {
        return realNameFlag;
    }

    public String getRealNameNewCompanyName() {
        return realNameNewCompanyName;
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

    public void setAward(AwardModel award) {
        this.award = award;
    }

    public void setAwardCount(int awardCount) {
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

    public void setInstructionModel(InstructionModel instructionModel) {
        this.instructionModel = instructionModel;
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

    public void setRealNameNewCompanyName(String realNameNewCompanyName) {
        this.realNameNewCompanyName = realNameNewCompanyName;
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
}
