/*
 * Serializable profile of a lecturer: name, photos, honours, rank, licence, company and identity
 * sub-objects, and a list of CrownPrizeBean prizes, with a getter and setter per field. Setters
 * store references as given and getters return them, so sub-objects and the list are shared with
 * the caller and read null until set. Int codes such as sex and idaLifeMemberFlag are stored
 * without validation.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;
import java.util.List;

public class LecturerBean implements Serializable {

    private int areaId;
    private String bookmaking;   //邀请函
    /**
     * Kept separately from companyVo; setting one does not update the other.
     */
    private int companyId;
    /**
     * CompanyVoBean, IdentityVoBean and CrownPrizeBean must also be Serializable, or Java
     * serialization of a LecturerBean that holds them throws NotSerializableException.
     */
    private CompanyVoBean companyVo;
    private String createTime;
    private String description;        //嘉宾简介
    private String district;
    private String externalHonor;      //外部荣誉
    private String halfLengthPhoto;    //嘉宾半身照
    private int id;
    private int idaLifeMemberFlag;  //1分时终身会员
    private IdentityVoBean identityVo;  //2身份状态
    private String internalHonor;     //内部荣誉
    private String lecturerName;
    private String license;           //执业证书
    private String picture;
    private String rankName;         //级别
    private int sex;                 //1男2女
    private String strongPoint;
    private String summary;          //简介
    /**
     * Both time fields are raw strings; no date parsing happens in this class.
     */
    private String updateTime;
    private List<CrownPrizeBean> prizeList;    //冠军奖杯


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

    public CompanyVoBean getCompanyVo() {
        return companyVo;
    }

    public void setCompanyVo(CompanyVoBean companyVo) {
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
        // Stored as is; values other than the 1 documented on the field are not rejected.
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
        // picture and halfLengthPhoto are separate strings, and neither getter falls back to the
        // other when one is null.
        this.picture = picture;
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
        // Accepts any int; codes other than the 1 and 2 described on the field are stored
        // unchanged.
        this.sex = sex;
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

    public List<CrownPrizeBean> getPrizeList() {
        return prizeList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPrizeList.
     */
    public void setPrizeList(List<CrownPrizeBean> prizeList) {
        this.prizeList = prizeList;
    }

}
