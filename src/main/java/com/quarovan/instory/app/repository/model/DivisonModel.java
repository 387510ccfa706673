/*
 * Holds one record made of many string, int and Object fields, read and written through plain
 * accessors. Most getters return the stored value unchanged. The getters for startHoldingTime,
 * endHoldingTime and ticketName substitute a default when StringUtils.isEmpty reports the field
 * empty. The defaults are applied only on read, so the field keeps whatever the setter stored, and
 * a later non-empty value is returned as is. All time values are kept as strings and are not
 * parsed here.
 */
package com.quarovan.instory.app.repository.model;

import com.quarovan.library.util.StringUtils;

import java.io.Serializable;

public class DivisonModel implements Serializable {

    /**
     * id, divisionYear, meetingId and localTimeZone are ints and read as 0 when never set. The
     * String fields read as null unless a getter supplies a default.
     */
    private int id;
    /**
     * Every time field, from createTime to applicationLastTime, is a String, so no format and no
     * order between start and end is enforced; an end before its start is stored without
     * complaint.
     */
    private String createTime;
    private String updateTime;
    private String title;
    private String topic;
    private String picture;
    private String description;
    private String location;
    private String startTime;
    private String endTime;
    private String startHoldingTime;
    private String endHoldingTime;
    private String applicationStartTime;
    private String applicationEndTime;
    private String applicationLastTime;
    private int divisionYear;
    private String divisionCode;
    private String meetingUrl;
    private int meetingId;
    /**
     * Plain int with no range check; whatever the setter receives is returned unchanged.
     */
    private int localTimeZone;
    /**
     * showFlag and special are typed Object, so they accept any deserialized value and come back
     * without conversion; callers must check the runtime type before use.
     */
    private Object showFlag;
    private String formworkTitle;
    private String formworkHeadPicTitle;
    private String ticketName;
    private String blueBook;
    private String blueBookTitle;
    private String blueBookPicture;
    private String assignmentAgreementUrl;
    private String assignmentAgreementTitle;
    private String assignmentAgreementHighlightTitle;
    private String agreementUrl;
    private String agreementTitle;
    private String agreementHighlightTitle;
    private Object special;

    public String getAgreementHighlightTitle() {
        return agreementHighlightTitle;
    }

    public String getAgreementTitle() {
        return agreementTitle;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getApplicationEndTime() {
        return applicationEndTime;
    }

    public String getApplicationLastTime() {
        return applicationLastTime;
    }

    public String getApplicationStartTime() {
        return applicationStartTime;
    }

    public String getAssignmentAgreementHighlightTitle() {
        return assignmentAgreementHighlightTitle;
    }

    public String getAssignmentAgreementTitle() {
        return assignmentAgreementTitle;
    }

    public String getAssignmentAgreementUrl() {
        return assignmentAgreementUrl;
    }

    public String getBlueBook() {
        return blueBook;
    }

    public String getBlueBookPicture() {
        return blueBookPicture;
    }

    public String getBlueBookTitle() {
        return blueBookTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public int getDivisionYear() {
        return divisionYear;
    }

    /**
     * Returns the string "0" whenever StringUtils.isEmpty reports endHoldingTime empty. For
     * example, a stored "" reads back as "0", while "15" is returned unchanged.
     */
    public String getEndHoldingTime() {

        return StringUtils.isEmpty(endHoldingTime) ? "0" : endHoldingTime;
    }

    /**
     * Unlike the holding times, endTime and startTime have no fallback and return null when unset.
     */
    public String getEndTime() {
        return endTime;
    }

    public String getFormworkHeadPicTitle() {
        return formworkHeadPicTitle;
    }

    public String getFormworkTitle() {
        return formworkTitle;
    }

    public int getId() {
        return id;
    }

    public int getLocalTimeZone() {
        return localTimeZone;
    }

    public String getLocation() {
        return location;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public String getMeetingUrl() {
        return meetingUrl;
    }

    public String getPicture() {
        return picture;
    }

    public Object getShowFlag() {
        return showFlag;
    }

    public Object getSpecial() {
        return special;
    }

    /**
     * Follows the same rule as getEndHoldingTime: an empty startHoldingTime reads as "0", so the
     * two holding-time getters give matching defaults.
     */
    public String getStartHoldingTime() {
        return StringUtils.isEmpty(startHoldingTime) ? "0" : startHoldingTime;

    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Falls back to "" rather than "0", so ticketName has its own default, distinct from the
     * holding times. A stored empty value and an unset one read back alike whenever
     * StringUtils.isEmpty treats both as empty.
     */
    public String getTicketName() {
        return StringUtils.isEmpty(ticketName) ? "" : ticketName;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAgreementHighlightTitle(String agreementHighlightTitle) {
        this.agreementHighlightTitle = agreementHighlightTitle;
    }

    public void setAgreementTitle(String agreementTitle) {
        this.agreementTitle = agreementTitle;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setApplicationEndTime(String applicationEndTime) {
        this.applicationEndTime = applicationEndTime;
    }

    public void setApplicationLastTime(String applicationLastTime) {
        this.applicationLastTime = applicationLastTime;
    }

    public void setApplicationStartTime(String applicationStartTime) {
        this.applicationStartTime = applicationStartTime;
    }

    public void setAssignmentAgreementHighlightTitle(String assignmentAgreementHighlightTitle) {
        this.assignmentAgreementHighlightTitle = assignmentAgreementHighlightTitle;
    }

    public void setAssignmentAgreementTitle(String assignmentAgreementTitle) {
        this.assignmentAgreementTitle = assignmentAgreementTitle;
    }

    public void setAssignmentAgreementUrl(String assignmentAgreementUrl) {
        this.assignmentAgreementUrl = assignmentAgreementUrl;
    }

    public void setBlueBook(String blueBook) {
        this.blueBook = blueBook;
    }

    public void setBlueBookPicture(String blueBookPicture) {
        this.blueBookPicture = blueBookPicture;
    }

    public void setBlueBookTitle(String blueBookTitle) {
        this.blueBookTitle = blueBookTitle;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public void setDivisionYear(int divisionYear) {
        this.divisionYear = divisionYear;
    }

    /**
     * Stores the raw value; getEndHoldingTime supplies the "0" fallback on read.
     */
    public void setEndHoldingTime(String endHoldingTime) {
        this.endHoldingTime = endHoldingTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFormworkHeadPicTitle(String formworkHeadPicTitle) {
        this.formworkHeadPicTitle = formworkHeadPicTitle;
    }

    public void setFormworkTitle(String formworkTitle) {
        this.formworkTitle = formworkTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalTimeZone(int localTimeZone) {
        this.localTimeZone = localTimeZone;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingUrl(String meetingUrl) {
        this.meetingUrl = meetingUrl;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setShowFlag(Object showFlag) {
        this.showFlag = showFlag;
    }

    public void setSpecial(Object special) {
        this.special = special;
    }

    /**
     * Stores the raw value, including an empty or null one; the "0" default appears only through
     * getStartHoldingTime.
     */
    public void setStartHoldingTime(String startHoldingTime) {
        this.startHoldingTime = startHoldingTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Stores the value as given; getTicketName supplies the empty-string fallback on read.
     */
    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
