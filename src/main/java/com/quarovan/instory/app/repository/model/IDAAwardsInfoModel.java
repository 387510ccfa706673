/*
 * Serializable container for one award application: the business and manager awards with their
 * criteria, integer step and status codes, the application id, a proof template sign, company
 * info, a proof end time, and user and division ids. Every accessor is a direct field read or
 * write. isNewAwards returns an int rather than a boolean, so callers compare its value instead of
 * testing it.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class IDAAwardsInfoModel implements Serializable {

    //我的奖项
    private IDAAwardModel businessAward;
    private IDAAwardModel managerAward;

    private AwardsCriteriaModel bussinessCriter;
    private AwardsCriteriaModel managerCriter;
    /**
     * nextStep, newAwards and editAwards are integer codes; this class defines no meanings for
     * their values.
     */
    private int nextStep;
    private int newAwards;
    private int editAwards;
    /**
     * The application id is a long, unlike the int user and division ids.
     */
    private long applicationId;
    private String proofTemplateSign;
    private String companyInfo;
    /**
     * The proof end time is kept as a string; nothing here parses it or checks its format.
     */
    private String proofEndTime;
    private int appUserId;
    private int divisionId;

    public int getAppUserId() {
        return appUserId;
    }

    public long getApplicationId() {
        return applicationId;
    }

    public IDAAwardModel getBusinessAward() {
        return businessAward;
    }

    public AwardsCriteriaModel getBussinessCriter() {
        return bussinessCriter;
    }

    public String getCompanyInfo() {
        return companyInfo;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public int getEditAwards() {
        return editAwards;
    }

    public IDAAwardModel getManagerAward() {
        return managerAward;
    }

    public AwardsCriteriaModel getManagerCriter() {
        return managerCriter;
    }

    public int getNextStep() {
        return nextStep;
    }

    public String getProofEndTime() {
        return proofEndTime;
    }

    public String getProofTemplateSign() {
        return proofTemplateSign;
    }

    public int isNewAwards() {
        return newAwards;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public void setApplicationId(long applicationId) {
        this.applicationId = applicationId;
    }

    public void setBusinessAward(IDAAwardModel businessAward) {
        this.businessAward = businessAward;
    }

    public void setBussinessCriter(AwardsCriteriaModel bussinessCriter) {
        this.bussinessCriter = bussinessCriter;
    }

    public void setCompanyInfo(String companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public void setEditAwards(int editAwards) {
        this.editAwards = editAwards;
    }

    public void setManagerAward(IDAAwardModel managerAward) {
        this.managerAward = managerAward;
    }

    public void setManagerCriter(AwardsCriteriaModel managerCriter) {
        this.managerCriter = managerCriter;
    }

    public void setNewAwards(int newAwards) {
        this.newAwards = newAwards;
    }

    public void setNextStep(int nextStep) {
        this.nextStep = nextStep;
    }

    public void setProofEndTime(String proofEndTime) {
        this.proofEndTime = proofEndTime;
    }

    public void setProofTemplateSign(String proofTemplateSign) {
        this.proofTemplateSign = proofTemplateSign;
    }
}
