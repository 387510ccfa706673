/*
 * Holds a member's honour profile text. Most text getters use commons-lang StringUtils.isEmpty to
 * turn a null or empty value into "", so callers can append them without null checks.
 */
package com.quarovan.ida.ui.idaApply.model;

import org.apache.commons.lang3.StringUtils;

public class IdaHonor {
    public String activities;
    public int associateMember;
    public int divisionId;
    public String honor;
    public int id;
    public String professional;
    public String speech;
    public String team;
    /**
     * userInfoId, idaSeniority and workSeniority are returned raw by their getters, so these can
     * still yield null.
     */
    public String userInfoId;
    public String idaSeniority;
    public String workSeniority;
    private String motto; // IDA  座右铭
    private String encourage; //IDA 寄语
    private String lifeMemberSpeech; // 终身会员协议

    public String getLifeMemberSpeech() {
        return StringUtils.isEmpty(lifeMemberSpeech) ? "" : lifeMemberSpeech;
    }

    public void setLifeMemberSpeech(String lifeMemberSpeech) {
        this.lifeMemberSpeech = lifeMemberSpeech;
    }

    public String getMotto() {
        return StringUtils.isEmpty(motto) ? "" : motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getEncourage() {
        return StringUtils.isEmpty(encourage) ? "" : encourage;
    }

    public void setEncourage(String encourage) {
        this.encourage = encourage;
    }

    public int getAssociateMember() {
        return associateMember;
    }

    public void setAssociateMember(int associateMember) {
        this.associateMember = associateMember;
    }

    public String getActivities() {
        return  StringUtils.isEmpty(activities) ? "" : activities;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public String getHonor() {
        return  StringUtils.isEmpty(honor) ? "" : honor;
    }

    public int getId() {
        return id;
    }

    public String getProfessional() {
        return  StringUtils.isEmpty(professional) ? "" : professional;
    }

    public String getSpeech() {
        return  StringUtils.isEmpty(speech) ? "" : speech;
    }

    public String getTeam() {
        return  StringUtils.isEmpty(team) ? "" : team;
    }

    public String getUserInfoId() {
        return   userInfoId;
    }

    public String getIdaSeniority() {
        return idaSeniority;
    }

    public String getWorkSeniority() {
        return workSeniority;
    }

    /**
     * Adds a fixed month and day, so "2015" is stored as "2015-01-01" and getWorkSeniority returns
     * the longer form. Writing the public field directly skips the suffix.
     */
    public void setWorkSeniority(String workSeniority) {
        this.workSeniority = workSeniority+"-01-01";
    }
}
