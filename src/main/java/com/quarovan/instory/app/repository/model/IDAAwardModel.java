/*
 * Serializable record for one award application: award id, case number, FYC and FYP figures,
 * payment and proof types, proof files, team members and verification status. The three Desc
 * getters format their number with DecimalFormat "#.#" and pass the text through
 * PriceFormatter.formatPrice. They return an empty string when the value is zero or negative.
 * getProofTypeDes maps proofType to one of two localized strings through the application instance.
 */
package com.quarovan.instory.app.repository.model;

import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.mine.ida.PriceFormatter;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class IDAAwardModel implements Serializable {

    private int awardId;
    private double caseNumber;
    private double fyc;
    private double fyp;
    private long id;
    private int payFlag;
    private int proofType;
    private List<IDAProofFilesModel> proofFiles;
    private List<TeamMembersModel> teamMembers;
    private String verifyRemark;
    private int verifyStatus;

    public int getAwardId() {
        return awardId;
    }

    public double getCaseNumber() {
        return caseNumber;
    }

    public String getCaseNumberDesc() {
        if (getCaseNumber() <= 0) {
            return "";
        } else {
            // The pattern keeps at most one decimal and drops a trailing zero, so 12.34 becomes
            // "12.3" and 5.0 becomes "5" before formatPrice. DecimalFormat rounds half-even, and
            // the separator follows the default locale.
            return PriceFormatter.formatPrice(new DecimalFormat("#.#").format(getCaseNumber()));
        }
    }

    public double getFyc() {
        return fyc;
    }

    public String getFycDesc() {
        // Formatted like getCaseNumberDesc; zero and negative amounts both come back as an empty
        // string.
        if (getFyc() <= 0) {
            return "";
        } else {
            return PriceFormatter.formatPrice(new DecimalFormat("#.#").format(getFyc()));
        }
    }

    public double getFyp() {
        return fyp;
    }

    public String getFypDesc() {
        if (getFyp() <= 0) {
            return "";
        } else {
            return PriceFormatter.formatPrice(new DecimalFormat("#.#").format(getFyp()));
        }
    }

    public long getId() {
        return id;
    }

    public int getPayFlag() {
        return payFlag;
    }

    public List<IDAProofFilesModel> getProofFiles() {
        return proofFiles;
    }

    public int getProofType() {
        return proofType;
    }

    public String getProofTypeDes() {
        // Zero or negative gives an empty string, 1 selects app_apply_ida253, and every other
        // positive value selects app_apply_ida254.
        if (proofType > 0) {
            return proofType == 1 ? MyApplication.getInstance().getString(R.string.app_apply_ida253) :
                    MyApplication.getInstance().getString(R.string.app_apply_ida254);
        } else {
            return "";
        }
    }

    public List<TeamMembersModel> getTeamMembers() {
        return teamMembers;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setAwardId(int awardId) {
        this.awardId = awardId;
    }

    public void setCaseNumber(double caseNumber) {
        this.caseNumber = caseNumber;
    }

    public void setFyc(double fyc) {
        this.fyc = fyc;
    }

    public void setFyp(double fyp) {
        this.fyp = fyp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPayFlag(int payFlag) {
        this.payFlag = payFlag;
    }

    public void setProofFiles(List<IDAProofFilesModel> proofFiles) {
        this.proofFiles = proofFiles;
    }

    public void setProofType(int proofType) {
        this.proofType = proofType;
    }

    public void setTeamMembers(List<TeamMembersModel> teamMembers) {
        this.teamMembers = teamMembers;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
