/*
 * Holds the content of one push message: title, picture, introduction, several imm_ strings and
 * ints, and an activity code. Every field is public and also has a getter and setter that read or
 * write it directly, so both styles of access reach the same value. isActivity is the only derived
 * accessor, turning the int activity marker into a boolean.
 */
package com.quarovan.ida.Model;

public class PushData {
    /**
     * Public, so callers can bypass the setters; no accessor adds checks, so either route behaves
     * the same.
     */
    public String title;
    public String picture;
    public String introduction;
    public String imm_url;
    public String imm_from;
    public String imm_oversea_url;

    public String getImm_oversea_url() {
        return imm_oversea_url;
    }

    public void setImm_oversea_url(String imm_oversea_url) {
        this.imm_oversea_url = imm_oversea_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getImm_url() {
        return imm_url;
    }

    public void setImm_url(String imm_url) {
        this.imm_url = imm_url;
    }

    public String getImm_from() {
        return imm_from;
    }

    public void setImm_from(String imm_from) {
        this.imm_from = imm_from;
    }

    /**
     * Int fields like this one default to 0 when never assigned.
     */
    public int imm_action;
    public int getImm_action() {
        return imm_action;
    }

    public void setImm_action(int imm_action) {
        this.imm_action = imm_action;
    }

    public int imm_id;

    public int getImm_id() {
        return imm_id;
    }

    public void setImm_id(int imm_id) {
        this.imm_id = imm_id;
    }

    public int imm_meetingId;

    public int getImm_meetingId() {
        return imm_meetingId;
    }

    public void setImm_meetingId(int imm_meetingId) {
        this.imm_meetingId = imm_meetingId;
    }


    public int imm_is_activity;

    public int getImm_is_activity() {
        return imm_is_activity;
    }

    public void setImm_is_activity(int imm_is_activity) {
        this.imm_is_activity = imm_is_activity;
    }

    /**
     * Any nonzero value counts as an activity: 1, 2 or a negative value give true, while 0,
     * including the unset default, gives false.
     */
    public boolean isActivity(){
        return imm_is_activity!=0;
    }

    public String imm_activity_code;

    public String getImm_activity_code() {
        return imm_activity_code;
    }

    public void setImm_activity_code(String imm_activity_code) {
        this.imm_activity_code = imm_activity_code;
    }

    public String imm_mini_raw_id;

    public String getImm_mini_raw_id() {
        return imm_mini_raw_id;
    }

    public void setImm_mini_raw_id(String imm_mini_raw_id) {
        this.imm_mini_raw_id = imm_mini_raw_id;
    }
}
