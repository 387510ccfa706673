/*
 * Holds one record's profile attributes as a flat bean: each private field is reached only through
 * its own getter and setter, which store and return the value unchanged with no validation or
 * conversion. Most fields are typed Object, so a value comes back as the same runtime type it went
 * in as, and readers must check or cast it. Only profilePicture and prototypePicture are String
 * and userInfoId is int. No method reads another field, so the setters can be called in any order.
 */
package com.quarovan.ida.ui.idaApply.model;

public class PictureModel {
    /**
     * Typed Object like most fields here, so no type is enforced: the getter returns exactly the
     * instance given to the setter, or null if it was never set.
     */
    private Object address;
    private Object agentCode;
    private Object areaId;
    private Object birthday;
    private Object chineseName;
    private Object ciaNumber;
    private Object cityId;
    private Object companyId;
    private Object createTime;
    private Object deleteFlag;
    private Object documentNumber;
    private Object documentType;
    private Object email;
    private Object englishName;
    private Object firstDayWorking;
    private Object foodType;
    private Object halfLengthPhoto;
    private Object id;
    private Object immCompanyId;
    private Object lifeMemberFlag;
    private Object lifeMemberPicture;
    private Object lifeMemberYear;
    private Object memberId;
    private Object mobile;
    private Object nameDisplay;
    private Object nclicLifeMemberFlag;
    private Object nclicLifeMemberPicture;
    private Object nclicLifeMemberYear;
    private Object officeTelephone;
    private String profilePicture;
    private Object progress;
    private String prototypePicture;
    private Object provinceId;
    private Object rankName;
    private Object remark;
    private Object reviewTime;
    private Object sex;
    private Object specialIdentity;
    private Object staffFlag;
    private Object successFlag;
    private Object team100Id;
    private Object telephoneCode;
    private Object unitName;
    private Object updateTime;
    private Object userId;
    private int userInfoId;
    private Object userType;
    private Object zipCode;

    /**
     * Returns the stored reference itself rather than a copy, so if the stored object is mutable,
     * changes made through it by a caller show up here too.
     */
    public Object getAddress() {
        return this.address;
    }

    /**
     * Setters overwrite without any check, so passing null clears the field.
     */
    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getAgentCode() {
        return this.agentCode;
    }

    public void setAgentCode(Object agentCode) {
        this.agentCode = agentCode;
    }

    public Object getAreaId() {
        return this.areaId;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    public Object getBirthday() {
        return this.birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public Object getChineseName() {
        return this.chineseName;
    }

    public void setChineseName(Object chineseName) {
        this.chineseName = chineseName;
    }

    public Object getCiaNumber() {
        return this.ciaNumber;
    }

    public void setCiaNumber(Object ciaNumber) {
        this.ciaNumber = ciaNumber;
    }

    public Object getCityId() {
        return this.cityId;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public Object getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    /**
     * Timestamps here are Object too, so this class does no date parsing or formatting and hands
     * back whatever value was stored.
     */
    public Object getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    /**
     * The class gives flag fields no meaning and does not coerce them to boolean, so a caller
     * testing one must handle null and the actual stored type.
     */
    public Object getDeleteFlag() {
        return this.deleteFlag;
    }

    public void setDeleteFlag(Object deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Object getDocumentNumber() {
        return this.documentNumber;
    }

    public void setDocumentNumber(Object documentNumber) {
        this.documentNumber = documentNumber;
    }

    public Object getDocumentType() {
        return this.documentType;
    }

    public void setDocumentType(Object documentType) {
        this.documentType = documentType;
    }

    public Object getEmail() {
        return this.email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getEnglishName() {
        return this.englishName;
    }

    public void setEnglishName(Object englishName) {
        this.englishName = englishName;
    }

    public Object getFirstDayWorking() {
        return this.firstDayWorking;
    }

    public void setFirstDayWorking(Object firstDayWorking) {
        this.firstDayWorking = firstDayWorking;
    }

    public Object getFoodType() {
        return this.foodType;
    }

    public void setFoodType(Object foodType) {
        this.foodType = foodType;
    }

    public Object getHalfLengthPhoto() {
        return this.halfLengthPhoto;
    }

    public void setHalfLengthPhoto(Object halfLengthPhoto) {
        this.halfLengthPhoto = halfLengthPhoto;
    }

    /**
     * id is Object while userInfoId is int, so the two identifiers handle "unset" differently:
     * this one reads null, the other reads 0.
     */
    public Object getId() {
        return this.id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getImmCompanyId() {
        return this.immCompanyId;
    }

    public void setImmCompanyId(Object immCompanyId) {
        this.immCompanyId = immCompanyId;
    }

    public Object getLifeMemberFlag() {
        return this.lifeMemberFlag;
    }

    public void setLifeMemberFlag(Object lifeMemberFlag) {
        this.lifeMemberFlag = lifeMemberFlag;
    }

    public Object getLifeMemberPicture() {
        return this.lifeMemberPicture;
    }

    public void setLifeMemberPicture(Object lifeMemberPicture) {
        this.lifeMemberPicture = lifeMemberPicture;
    }

    public Object getLifeMemberYear() {
        return this.lifeMemberYear;
    }

    public void setLifeMemberYear(Object lifeMemberYear) {
        this.lifeMemberYear = lifeMemberYear;
    }

    public Object getMemberId() {
        return this.memberId;
    }

    public void setMemberId(Object memberId) {
        this.memberId = memberId;
    }

    public Object getMobile() {
        return this.mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getNameDisplay() {
        return this.nameDisplay;
    }

    public void setNameDisplay(Object nameDisplay) {
        this.nameDisplay = nameDisplay;
    }

    public Object getNclicLifeMemberFlag() {
        return this.nclicLifeMemberFlag;
    }

    public void setNclicLifeMemberFlag(Object nclicLifeMemberFlag) {
        this.nclicLifeMemberFlag = nclicLifeMemberFlag;
    }

    public Object getNclicLifeMemberPicture() {
        return this.nclicLifeMemberPicture;
    }

    public void setNclicLifeMemberPicture(Object nclicLifeMemberPicture) {
        this.nclicLifeMemberPicture = nclicLifeMemberPicture;
    }

    public Object getNclicLifeMemberYear() {
        return this.nclicLifeMemberYear;
    }

    public void setNclicLifeMemberYear(Object nclicLifeMemberYear) {
        this.nclicLifeMemberYear = nclicLifeMemberYear;
    }

    public Object getOfficeTelephone() {
        return this.officeTelephone;
    }

    public void setOfficeTelephone(Object officeTelephone) {
        this.officeTelephone = officeTelephone;
    }

    /**
     * Needs no cast, unlike most getters here, because the field is declared String; it is null
     * until set, and empty strings are returned as they are.
     */
    public String getProfilePicture() {
        return this.profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public Object getProgress() {
        return this.progress;
    }

    public void setProgress(Object progress) {
        this.progress = progress;
    }

    /**
     * Like profilePicture, this is stored and returned as String and is not checked against any
     * format.
     */
    public String getPrototypePicture() {
        return this.prototypePicture;
    }

    public void setPrototypePicture(String prototypePicture) {
        this.prototypePicture = prototypePicture;
    }

    public Object getProvinceId() {
        return this.provinceId;
    }

    public void setProvinceId(Object provinceId) {
        this.provinceId = provinceId;
    }

    public Object getRankName() {
        return this.rankName;
    }

    public void setRankName(Object rankName) {
        this.rankName = rankName;
    }

    public Object getRemark() {
        return this.remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getReviewTime() {
        return this.reviewTime;
    }

    public void setReviewTime(Object reviewTime) {
        this.reviewTime = reviewTime;
    }

    public Object getSex() {
        return this.sex;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public Object getSpecialIdentity() {
        return this.specialIdentity;
    }

    public void setSpecialIdentity(Object specialIdentity) {
        this.specialIdentity = specialIdentity;
    }

    public Object getStaffFlag() {
        return this.staffFlag;
    }

    public void setStaffFlag(Object staffFlag) {
        this.staffFlag = staffFlag;
    }

    public Object getSuccessFlag() {
        return this.successFlag;
    }

    public void setSuccessFlag(Object successFlag) {
        this.successFlag = successFlag;
    }

    public Object getTeam100Id() {
        return this.team100Id;
    }

    public void setTeam100Id(Object team100Id) {
        this.team100Id = team100Id;
    }

    public Object getTelephoneCode() {
        return this.telephoneCode;
    }

    public void setTelephoneCode(Object telephoneCode) {
        this.telephoneCode = telephoneCode;
    }

    public Object getUnitName() {
        return this.unitName;
    }

    public void setUnitName(Object unitName) {
        this.unitName = unitName;
    }

    public Object getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUserId() {
        return this.userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 on a fresh instance because int fields default to zero, so 0 cannot be told apart
     * from a value that was never set.
     */
    public int getUserInfoId() {
        return this.userInfoId;
    }

    /**
     * Takes a primitive, so null cannot be stored; passing a null Integer here throws
     * NullPointerException when it is unboxed.
     */
    public void setUserInfoId(int userInfoId) {
        this.userInfoId = userInfoId;
    }

    public Object getUserType() {
        return this.userType;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }

    public Object getZipCode() {
        return this.zipCode;
    }

    public void setZipCode(Object zipCode) {
        this.zipCode = zipCode;
    }
}
