/*
 * Holds one division activity record. It covers titles, description, topic and picture references,
 * agreement and assignment-agreement texts with their URLs, blue-book fields, application and
 * holding time windows as strings, location, meeting id and URL, and ids. Most accessors store and
 * return fields unchanged. Three getters add fallbacks when StringUtils.isEmpty judges the value
 * empty: ticketName gives an empty string, and the two holding-time getters give "0". Two fields
 * are typed Object, so their runtime type is whatever value was set, and the class is Serializable
 * so a whole record can pass through Java object serialization.
 */
package com.quarovan.ida.ui.ticket.model;

import com.quarovan.ida.util.StringUtils;

import java.io.Serializable;

/**
 * 分会活动类
 */
public class DivisonBean implements Serializable {
    /**
     * The agreement fields and the assignment-agreement fields form two parallel sets of highlight
     * title, title and URL, each with its own accessors. Setting one set leaves the other
     * untouched.
     */
    private String agreementHighlightTitle;
    private String agreementTitle;
    private String agreementUrl;
    /**
     * The application times are Strings with no fallback, unlike the holding times further down,
     * so an unset one reads null.
     */
    private String applicationEndTime;
    private String applicationLastTime;
    private String applicationStartTime;
    private String assignmentAgreementHighlightTitle;
    private String assignmentAgreementTitle;
    private String assignmentAgreementUrl;
    /**
     * blueBook, blueBookPicture and blueBookTitle are three independent strings, and nothing here
     * requires them to be set together.
     */
    private String blueBook;
    private String blueBookPicture;
    private String blueBookTitle;
    private String createTime;
    private String description;
    private String divisionCode;
    /**
     * divisionYear and localTimeZone are ints stored as given. Nothing here checks a range, and
     * both read 0 until set.
     */
    private int divisionYear;
    private String endHoldingTime;
    private String endTime;
    private String formworkHeadPicTitle;
    private String formworkTitle;
    private int id;
    private int localTimeZone;
    private String location;
    private int meetingId;
    private String meetingUrl;
    private String picture;
    /**
     * Declared as Object, so a caller must check the runtime type before casting. When this object
     * is serialized, the value held here must itself be Serializable or writing fails with
     * NotSerializableException.
     */
    private Object showFlag;
    /**
     * Follows the same Object typing and serialization rule as showFlag.
     */
    private Object special;
    private String startHoldingTime;
    private String startTime;
    private String title;
    private String ticketName;
    private String topic;
    private String updateTime;

    public String getAssignmentAgreementHighlightTitle() {
        return assignmentAgreementHighlightTitle;
    }

    public void setAssignmentAgreementHighlightTitle(String assignmentAgreementHighlightTitle) {
        this.assignmentAgreementHighlightTitle = assignmentAgreementHighlightTitle;
    }

    public String getAssignmentAgreementTitle() {
        return assignmentAgreementTitle;
    }

    public void setAssignmentAgreementTitle(String assignmentAgreementTitle) {
        this.assignmentAgreementTitle = assignmentAgreementTitle;
    }

    public String getAssignmentAgreementUrl() {
        return assignmentAgreementUrl;
    }

    public void setAssignmentAgreementUrl(String assignmentAgreementUrl) {
        this.assignmentAgreementUrl = assignmentAgreementUrl;
    }

    public String getAgreementHighlightTitle() {
        return agreementHighlightTitle;
    }

    public void setAgreementHighlightTitle(String agreementHighlightTitle) {
        this.agreementHighlightTitle = agreementHighlightTitle;
    }

    public String getAgreementTitle() {
        return agreementTitle;
    }

    public void setAgreementTitle(String agreementTitle) {
        this.agreementTitle = agreementTitle;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getBlueBookPicture() {
        return blueBookPicture;
    }

    public void setBlueBookPicture(String blueBookPicture) {
        this.blueBookPicture = blueBookPicture;
    }

    public String getBlueBookTitle() {
        return blueBookTitle;
    }

    public void setBlueBookTitle(String blueBookTitle) {
        this.blueBookTitle = blueBookTitle;
    }

    public String getFormworkHeadPicTitle() {
        return formworkHeadPicTitle;
    }

    public void setFormworkHeadPicTitle(String formworkHeadPicTitle) {
        this.formworkHeadPicTitle = formworkHeadPicTitle;
    }

    public String getFormworkTitle() {
        return formworkTitle;
    }

    public void setFormworkTitle(String formworkTitle) {
        this.formworkTitle = formworkTitle;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Returns "" when StringUtils.isEmpty judges ticketName empty, so text built from it shows
     * nothing in place of the raw value.
     */
    public String getTicketName() {
        return StringUtils.isEmpty(ticketName) ? "" : ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }


    public String getApplicationEndTime() {
        return applicationEndTime;
    }

    public void setApplicationEndTime(String applicationEndTime) {
        this.applicationEndTime = applicationEndTime;
    }

    public String getApplicationLastTime() {
        return applicationLastTime;
    }

    public void setApplicationLastTime(String applicationLastTime) {
        this.applicationLastTime = applicationLastTime;
    }

    public String getApplicationStartTime() {
        return applicationStartTime;
    }

    public void setApplicationStartTime(String applicationStartTime) {
        this.applicationStartTime = applicationStartTime;
    }

    public String getBlueBook() {
        return blueBook;
    }

    public void setBlueBook(String blueBook) {
        this.blueBook = blueBook;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public int getDivisionYear() {
        return divisionYear;
    }

    public void setDivisionYear(int divisionYear) {
        this.divisionYear = divisionYear;
    }

    /**
     * Falls back to "0" rather than "" when empty, so the result stays numeric text. For example,
     * Long.parseLong on an unset value gives 0, instead of throwing NumberFormatException as it
     * would for an empty string.
     */
    public String getEndHoldingTime() {
        return StringUtils.isEmpty(endHoldingTime) ? "0" : endHoldingTime;
    }

    public void setEndHoldingTime(String endHoldingTime) {
        this.endHoldingTime = endHoldingTime;
    }

    /**
     * endTime and startTime have no fallback, unlike the holding times, so they return null until
     * set.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLocalTimeZone() {
        return localTimeZone;
    }

    public void setLocalTimeZone(int localTimeZone) {
        this.localTimeZone = localTimeZone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public String getMeetingUrl() {
        return meetingUrl;
    }

    public void setMeetingUrl(String meetingUrl) {
        this.meetingUrl = meetingUrl;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Object getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(Object showFlag) {
        this.showFlag = showFlag;
    }

    public Object getSpecial() {
        return special;
    }

    public void setSpecial(Object special) {
        this.special = special;
    }

    /**
     * Uses the same "0" fallback as getEndHoldingTime. With both unset, a caller that parses the
     * two values as numbers sees 0 and 0.
     */
    public String getStartHoldingTime() {
        return StringUtils.isEmpty(startHoldingTime) ? "0" : startHoldingTime;
    }

    public void setStartHoldingTime(String startHoldingTime) {
        this.startHoldingTime = startHoldingTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
