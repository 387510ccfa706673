/*
 * Serializable ticket holder that Gson fills by writing the fields directly through reflection, so
 * the accessors serve other callers. Four fields take their values from JSON keys that differ from
 * their names, and the rest match by name. getTicketCode does not return the stored code but
 * builds a link from it, while setTicketCode stores the bare code.
 */
package com.quarovan.ida.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TicketInfoMoudle implements Serializable{
    private  int id ;
    /**
     * Public, unlike the other fields, so it can be read or written without the accessors.
     */
    public  String memberNum ;
    private  String documentNumber ;
    private  String tip ;
    /**
     * JSON key to field: randomCode to ticketCode, groupName to reportTeamName, ciTickeName to
     * checkpointName and chineseName to username. Renaming a Java field keeps these bindings, but
     * changing a key string breaks them.
     */
    @SerializedName("randomCode")
    private String ticketCode ;
    @SerializedName("groupName")
    private String reportTeamName ;
    private  String identityName  ;
    private  String tableNumber ;
    @SerializedName("ciTickeName")
    private  String checkpointName ;//签到点名称
    private  String team ;
    @SerializedName("chineseName")
    private  String username ;
    private  String englishName ;
    private  int checkInFlag ;//签到状态标识
    private int checkpointId;

    public int getCheckpointId() {
        return checkpointId;
    }

    public void setCheckpointId(int checkpointId) {
        this.checkpointId = checkpointId;
    }

    public String getCheckpointName() {
        return checkpointName;
    }

    public void setCheckpointName(String checkpointName) {
        this.checkpointName = checkpointName;
    }

    public int getCheckInFlag() {
        return checkInFlag;
    }

    public void setCheckInFlag(int checkInFlag) {
        this.checkInFlag = checkInFlag;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public String getReportTeamName() {
        return reportTeamName;
    }

    public void setReportTeamName(String reportTeamName) {
        this.reportTeamName = reportTeamName;
    }

    /**
     * Second accessor pair for checkpointName, reading and writing the same field as
     * getCheckpointName and setCheckpointName.
     */
    public String getCheckpoint() {
        return checkpointName;
    }

    public void setCheckpoint(String Checkpoint) {
        this.checkpointName = Checkpoint;
    }

    public  int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    /**
     * Puts a fixed download-page address with a code query parameter in front of the stored code;
     * a null code is appended as the text null.
     */
    public String getTicketCode () {
        return "https://app.eventportal.example/#/appdown?code=" + ticketCode;
    }

    public void setTicketCode (String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


}
