/*
 * Carries a user's profile for the application form: names, sex, birthday, work details, an
 * identity document, two sets of region ids (main and contact), phone codes, a contact address,
 * images and a verification status. Most accessors pass fields straight through, but several
 * getters derive display text instead. The award name picks Chinese or English by nameDisplay, and
 * the company name prefers a lookup by companyId. Region names are built from ids against a list
 * the caller supplies. The document and sex names are recomputed and written back into their
 * fields on each read, so what gets serialized depends on which getters ran.
 */
package com.quarovan.instory.app.repository.model;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.mine.ida.IdaFormValidator;

import java.io.Serializable;
import java.util.List;

public class IDAUserDataModel implements Serializable {
    private long id;

    private String englishName;
    private String englishFamilyName;
    private String chineseName;
    private int nameDisplay;//显示名字类型，0：英文显示；1：中文显示
    private String awardName;
    private String documentName;//显示证件名称
    private String sexName;//显示性别名称
    private String departmentName;//显示所属部门
    private String contactprovinceCityName;
    private String provinceCityName;

    private int sex;
    private String birthday;
    private String companyName;
    private String position;
    private String unitName;

    /**
     * Region ids for the user's main location; getProvinceCityName turns these three into one
     * label.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    /**
     * When positive, getCompanyName looks the name up by this id and ignores companyName.
     */
    private int companyId;
    private int firstYearWorking;

    /**
     * Region ids for the contact address, kept apart from provinceId/cityId/districtId;
     * getContactprovinceCityName reads these three.
     */
    private int contactProvinceId;
    private int contactCityId;
    private int contactDistrict;
    /**
     * Numeric document type; getDocumentName maps it to a label through
     * IdaFormValidator.getSecondOptionLabel.
     */
    private int documentType;
    private String documentNumber;

    private String contactUsername;
    private String telCode;
    private String mobile;
    private String email;
    private String contactTelCode;
    private String contactMobile;

    private String contactZipCode;
    private String contactAddress;
    private String agentCode;
    private String profileImg;
    private String profileRawImg;


    /**
     * Status code and remark text are stored and returned as given; this class does not interpret
     * either of them.
     */
    private int userinfoVerifyStatus;
    private String userinfoVerifyRemark;

    private int cache;
    private long leaderApplicantId;//申请人ID

    public String getAgentCode() {
        return agentCode;
    }

    /**
     * Chooses by nameDisplay: exactly 1 returns chineseName, and any other value, such as the
     * default 0 or an unexpected 2, returns englishName. Either name may be null if it was never
     * set.
     */
    public String getAwardName() {
        return nameDisplay == 1 ? chineseName : englishName;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCache() {
        return cache;
    }

    public String getChineseName() {
        return chineseName;
    }

    public int getCityId() {
        return cityId;
    }

    public int getCompanyId() {
        return companyId;
    }

    /**
     * A positive companyId wins: the name then comes from IdaFormValidator.getCompanyName, and any
     * free-text companyName is ignored. With companyId 0 or negative, the stored companyName is
     * returned as is.
     */
    public String getCompanyName() {
        if (companyId > 0) {
            return IdaFormValidator.getCompanyName(companyId);
        } else return companyName;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public int getContactCityId() {
        return contactCityId;
    }

    public int getContactDistrict() {
        return contactDistrict;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public int getContactProvinceId() {
        return contactProvinceId;
    }

    public String getContactTelCode() {
        return contactTelCode;
    }

    /**
     * Adds a plus sign only when the code is non-empty: "12" gives "+12", while null or "" give
     * "". Callers can therefore concatenate the result without a null check.
     */
    public String getContactTelCodeWithPlus(){
        if(!TextUtils.isEmpty(contactTelCode)){
            return "+"+contactTelCode;
        }
        return "";
    }

    public String getContactUsername() {
        return contactUsername;
    }

    public String getContactZipCode() {
        return contactZipCode;
    }

    /**
     * Joins the province, city and district labels for contactProvinceId, contactCityId and
     * contactDistrict with no separator between them. The labels are looked up in the list passed
     * in, so the caller must supply the region data on each call.
     */
    public String getContactprovinceCityName(List<ProvinceCityModel> provinceCityModelList) {
        return IdaFormValidator.getProvinceLabel(provinceCityModelList, contactProvinceId) + IdaFormValidator.getCityLabel(provinceCityModelList, contactCityId) + IdaFormValidator.getDistrictLabel(provinceCityModelList, contactDistrict);
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getDistrictId() {
        return districtId;
    }

    /**
     * Recomputes the label from documentType on every call and stores it in documentName. This
     * overwrites any value given through setDocumentName, and a later serialization carries the
     * recomputed label.
     */
    public String getDocumentName() {
        documentName = IdaFormValidator.getSecondOptionLabel(documentType);
        if(!TextUtils.isEmpty(departmentName)){
            setDocumentName(documentName);
        }
        return documentName;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public int getDocumentType() {
        return documentType;
    }

    public String getEmail() {
        return email;
    }

    public String getEnglishFamilyName() {
        return englishFamilyName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public int getFirstYearWorking() {
        return firstYearWorking;
    }

    public long getId() {
        return id;
    }

    public long getLeaderApplicantId() {
        return leaderApplicantId;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNameDisplay() {
        return nameDisplay;
    }

    public String getPosition() {
        return position;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public String getProfileRawImg() {
        return profileRawImg;
    }

    /**
     * Same joining as getContactprovinceCityName, but over provinceId, cityId and districtId, the
     * user's main region.
     */
    public String getProvinceCityName(List<ProvinceCityModel> provinceCityModelList) {
        return IdaFormValidator.getProvinceLabel(provinceCityModelList, provinceId) + IdaFormValidator.getCityLabel(provinceCityModelList, cityId) + IdaFormValidator.getDistrictLabel(provinceCityModelList, districtId);
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Derives the label from sex and caches it in sexName: 1 selects string app_apply_ida243, and
     * any other positive value, e.g. 2, selects app_apply_ida244. For 0 or a negative value the
     * field is left alone, so the result is whatever setSexName stored earlier, or null. The
     * lookup goes through MyApplication.getInstance(), so it needs that application object.
     */
    public String getSexName() {
        if (sex > 0) {
            if (sex == 1) {
                sexName = MyApplication.getInstance().getString(R.string.app_apply_ida243);
            } else {
                sexName = MyApplication.getInstance().getString(R.string.app_apply_ida244);
            }
        }
        return sexName;
    }

    public String getTelCode() {
        return telCode;
    }

    /**
     * Same plus-sign rule as getContactTelCodeWithPlus: empty or null code gives "", never null.
     */
    public String getTelCodeWithPlus(){
        if(!TextUtils.isEmpty(telCode)){
            return "+"+telCode;
        }
        return "";
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserinfoVerifyRemark() {
        return userinfoVerifyRemark;
    }

    public int getUserinfoVerifyStatus() {
        return userinfoVerifyStatus;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCache(int cache) {
        this.cache = cache;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactCityId(int contactCityId) {
        this.contactCityId = contactCityId;
    }

    public void setContactDistrict(int contactDistrict) {
        this.contactDistrict = contactDistrict;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactProvinceId(int contactProvinceId) {
        this.contactProvinceId = contactProvinceId;
    }

    public void setContactTelCode(String contactTelCode) {
        this.contactTelCode = contactTelCode;
    }

    public void setContactUsername(String contactUsername) {
        this.contactUsername = contactUsername;
    }

    public void setContactZipCode(String contactZipCode) {
        this.contactZipCode = contactZipCode;
    }

    public void setContactprovinceCityName(String contactprovinceCityName) {
        this.contactprovinceCityName = contactprovinceCityName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnglishFamilyName(String englishFamilyName) {
        this.englishFamilyName = englishFamilyName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setFirstYearWorking(int firstYearWorking) {
        this.firstYearWorking = firstYearWorking;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLeaderApplicantId(long leaderApplicantId) {
        this.leaderApplicantId = leaderApplicantId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNameDisplay(int nameDisplay) {
        this.nameDisplay = nameDisplay;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProfileImg(String profile_img) {
        this.profileImg = profile_img;
    }

    public void setProfileRawImg(String profileRawImg) {
        this.profileRawImg = profileRawImg;
    }

    public void setProvinceCityName(String provinceCityName) {
        this.provinceCityName = provinceCityName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserinfoVerifyRemark(String userinfoVerifyRemark) {
        this.userinfoVerifyRemark = userinfoVerifyRemark;
    }

    public void setUserinfoVerifyStatus(int userinfoVerifyStatus) {
        this.userinfoVerifyStatus = userinfoVerifyStatus;
    }


}
