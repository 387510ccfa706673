/*
 * Plain mutable data holder for one record: ids, descriptive text, photo fields, integer flags, a
 * nested IdentityVoBean and a list of ListBean. Each getter and setter reads or writes its field
 * directly, with no checks, conversion or copying. toString prints only a small subset of the
 * fields.
 */
package com.quarovan.ida.ui.meeting.model;

import java.util.List;

public class RecordsBean {

    private int areaId;
    private String bookmaking;
    private int companyId;
    /**
     * Typed as Object, so whatever value is assigned is kept untyped, and callers must check its
     * type before casting.
     */
    private Object companyVo;
    /**
     * Kept as a raw string; nothing in this class parses or validates it as a time.
     */
    private String createTime;
    private String description;
    private String district;
    private String externalHonor;
    private String halfLengthPhoto;
    /**
     * As an int, an id that was never set reads as 0 rather than null.
     */
    private int id;
    /**
     * This flag and the other int fields read as 0 until set, so 0 cannot be told apart from
     * "absent".
     */
    private int idaLifeMemberFlag;
    private IdentityVoBean identityVo;
    private String internalHonor;
    private String lecturerName;
    private String license;
    private String picture;
    /**
     * Like companyVo, an untyped Object that callers must inspect and cast themselves.
     */
    private Object prizeList;
    private String rankName;
    private int sex;
    private int showFlag;
    private String strongPoint;
    private String summary;
    /**
     * Stored as text like createTime, with no ordering or comparison applied here.
     */
    private String updateTime;
    /**
     * Null until setList is called, so callers must check for null before iterating.
     */
    private List<ListBean> list;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getBookmaking() {
        return bookmaking;
    }

    public void setBookmaking(String bookmaking) {
        this.bookmaking = bookmaking;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public Object getCompanyVo() {
        return companyVo;
    }

    public void setCompanyVo(Object companyVo) {
        this.companyVo = companyVo;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getExternalHonor() {
        return externalHonor;
    }

    public void setExternalHonor(String externalHonor) {
        this.externalHonor = externalHonor;
    }

    public String getHalfLengthPhoto() {
        return halfLengthPhoto;
    }

    public void setHalfLengthPhoto(String halfLengthPhoto) {
        this.halfLengthPhoto = halfLengthPhoto;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdaLifeMemberFlag() {
        return idaLifeMemberFlag;
    }

    public void setIdaLifeMemberFlag(int idaLifeMemberFlag) {
        this.idaLifeMemberFlag = idaLifeMemberFlag;
    }

    public IdentityVoBean getIdentityVo() {
        return identityVo;
    }

    public void setIdentityVo(IdentityVoBean identityVo) {
        this.identityVo = identityVo;
    }

    public String getInternalHonor() {
        return internalHonor;
    }

    public void setInternalHonor(String internalHonor) {
        this.internalHonor = internalHonor;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Object getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(Object prizeList) {
        this.prizeList = prizeList;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public String getStrongPoint() {
        return strongPoint;
    }

    public void setStrongPoint(String strongPoint) {
        this.strongPoint = strongPoint;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's additions or removals change this
     * bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the given reference, so later changes to the caller's list show through here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }



    /**
     * Prints only areaId, companyId, id, lecturerName, picture and sex; the text fields, times,
     * nested objects and list are left out. This keeps log lines short but means two records can
     * print the same while differing elsewhere.
     */
    @Override
    public String toString() {
        return "{" +
                "areaId=" + areaId +
                ", companyId=" + companyId +
                ", id=" + id +
                ", lecturerName='" + lecturerName + '\'' +
                ", picture='" + picture + '\'' +
                ", sex=" + sex +
                '}';
    }
}
