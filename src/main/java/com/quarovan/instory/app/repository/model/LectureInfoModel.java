/*
 * Holds the descriptive text for one lecturer in one variant: name, position, license, district,
 * experience, honors, strong point, summary, soundbite, description and a bookmaking field. All
 * twelve fields are Strings with plain accessors and no defaults, so each getter returns null
 * until its setter runs. LectureI18Model holds one instance per variant.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class LectureInfoModel implements Serializable {

    private String bookmaking;
    private String description;
    private String experience;
    /**
     * Honors are split into separate external and internal strings. Their accessors keep the
     * snake_case names, such as getExternal_honor and getInternal_honor.
     */
    private String external_honor;
    private String internal_honor;
    /**
     * The lecturer's name for this variant; it is independent of the name field on LecturerModel,
     * and neither is filled from the other.
     */
    private String lecturer_name;
    private String license;
    private String position;
    private String soundbite;
    private String strong_point;
    private String summary;
    private String district;


    public String getBookmaking() {
        return bookmaking;
    }

    public String getDescription() {
        return description;
    }

    public String getExperience() {
        return experience;
    }

    public String getExternal_honor() {
        return external_honor;
    }

    public String getInternal_honor() {
        return internal_honor;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public String getLicense() {
        return license;
    }

    public String getPosition() {
        return position;
    }

    public String getSoundbite() {
        return soundbite;
    }

    public String getStrong_point() {
        return strong_point;
    }

    public String getSummary() {
        return summary;
    }

    public void setBookmaking(String bookmaking) {
        this.bookmaking = bookmaking;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setExternal_honor(String external_honor) {
        this.external_honor = external_honor;
    }

    public void setInternal_honor(String internal_honor) {
        this.internal_honor = internal_honor;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSoundbite(String soundbite) {
        this.soundbite = soundbite;
    }

    public void setStrong_point(String strong_point) {
        this.strong_point = strong_point;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
