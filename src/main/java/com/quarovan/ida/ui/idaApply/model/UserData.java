/*
 * Holds one user's profile, address, document and application details as Gson reads them from
 * JSON, with Serializable letting an instance be written by Java serialization. Most string
 * getters turn null or empty into "" so values can be shown without null checks, while a few
 * return the raw field. getAreaName and getAreaId fall back to the LoginResponse stored in Hawk
 * and copy what they find into the field. getNameDisplay and getDocumentType map an unset 0 to 1.
 * getNameDisplayDescription and getDocumentName choose a name or a string resource from those
 * results.
 */
package com.quarovan.ida.ui.idaApply.model;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ListBean;
import com.quarovan.ida.ui.ticket.model.AddressModel;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UserData implements Serializable {

    /**
     * 个人资料 in美国前是否有公司 0否 1是
     */
    private int staffFlag;
    /**
     * 个人资料 部门名称
     */
    private String departmentName;

    /**
     * Gson reads the JSON key profilePicture into this field; the key, not the field name, must
     * match the payload.
     */
    @SerializedName("profilePicture")
    public String halfLengthPhoto;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("telephoneCode")
    public String telephoneCode;
    @SerializedName("sex")
    public int sex;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("id")
    public int id;
    @SerializedName("email")
    public String email;
    @SerializedName("deleteFlag")
    public int deleteFlag;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("areaName")
    public String areaName;
    /**
     * 区 地区
     */
    @SerializedName("areaId")
    public int areaId;
    //中文（證件）姓名
    @SerializedName("chineseName")
    public String chineseName;
    //英文（證件）姓名
    @SerializedName("englishName")
    public String englishName;
    //身份證號碼/護照號碼/駕駛證號碼/通行證號碼
    @SerializedName("documentNumber")
    public String documentNumber;
    /**
     * 公司
     */
    public String companyName;
    /**
     * 单位
     */
    public String unitName;
    public String rankName;
    /**
     * 你的地址
     */
    public String address;
    public int provinceId;
    public int cityId;
    public String cityName;
    public String provinceName;
    public String zipCode;
    public String agentCode;
    public int team100Id;
    public String team100;
    public int userInfoId;
    /**
     * 公司ID
     */
    public int companyId;
    /**
     * 首次任職日期
     */
    public String firstDayWorking;
    /**
     * IDA行內資歷(年)
     */
    public String idaSeniority;
    public int userId;
    /**
     * Its element type is ListBean, while UserSubordinateModle uses its own ApplicationListBean,
     * so the two lists are not interchangeable.
     */
    public List<ListBean> applicationList;
    /**
     * 申请结束时间
     */
    public String applicationEndTime;
    /**
     * 上次申请时间
     */
    public String applicationLastTime;
    /**
     * 申请开始时间
     */
    public String applicationStartTime;
    /**
     * 用户中英文显示方式 1:中文 2:英文
     */
    public int nameDisplay;
    /**
     * 证件类型
     * 1:身份证 2:护照 3:台灣居民往來大陸通行證 4:港澳居民往來大陸通行證 5:駕駛證號碼 6:通行證號碼
     */
    public int documentType;
    public SpecialData special;
    /**
     * 收货类型 1:会员 2:非会员
     */
    private int addressType;
    private AddressModel shippingAddress;
    private AddressModel shippingAddress2;
    /**
     * 添加用户辨识：
     * 0 会员 2 家眷又收件信息 3 家眷无收件信息
     */
    private int userType;
    /**
     * 是否非会员(0：会员，1：非会员，2：家属)(仅特殊申请时使用)
     */
    private int associateMember;

    /**
     * 是否终身会员 0否 1是
     */
    private int lifeMemberFlag;

    public int getStaffFlag() {
        return staffFlag;
    }

    public void setStaffFlag(int staffFlag) {
        this.staffFlag = staffFlag;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * The value is stored as a String but returned as a long: null or "" gives 0, and "12345"
     * gives 12345L. Any text Long.parseLong cannot read, such as "12.5" or " 12", throws
     * NumberFormatException. The public field can still be read raw, as toString does.
     */
    public long getApplicationLastTime() {
        if (StringUtils.isNotEmpty(applicationLastTime)) {
            return Long.parseLong(applicationLastTime);
        } else {
            return 0;
        }
    }

    public void setApplicationLastTime(String applicationLastTime) {
        this.applicationLastTime = applicationLastTime;
    }

    public int getLifeMemberFlag() {
        return lifeMemberFlag;
    }

    public void setLifeMemberFlag(int lifeMemberFlag) {
        this.lifeMemberFlag = lifeMemberFlag;
    }

    public int getAssociateMember() {
        return associateMember;
    }

    public void setAssociateMember(int associateMember) {
        this.associateMember = associateMember;
    }

    public AddressModel getShippingAddress2() {
        return shippingAddress2;
    }

    public void setShippingAddress2(AddressModel shippingAddress2) {
        this.shippingAddress2 = shippingAddress2;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public AddressModel getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(AddressModel shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public int getAddressType() {
        return addressType;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTelephoneCode() {
        // StringUtils.isEmpty is true for both null and "", so this returns "" in those cases and
        // any other value unchanged; the field itself stays null. getMobile, getBirthday,
        // getChineseName, getCompanyName, getCityName, getProvinceName and getZipCode follow the
        // same pattern.
        return StringUtils.isEmpty(telephoneCode) ? "" : telephoneCode;
    }

    public void setTelephoneCode(String telephoneCode) {
        this.telephoneCode = telephoneCode;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return StringUtils.isEmpty(mobile) ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBirthday() {
        return StringUtils.isEmpty(birthday) ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAreaName() {
        // Only null or "" triggers the fallback below; any other value, even one made only of
        // spaces, is returned as is.
        if (!StringUtils.isEmpty(areaName)) {
            return areaName;
        }

        // Reads the LoginResponse that Hawk keeps under Constants.LOGIN_RESPONSE and uses it
        // without a null check, so a stored login response is expected here.
        LoginResponse loginResponse = Hawk.get(Constants.LOGIN_RESPONSE);

        if (loginResponse.appUser != null) {
            // Writing into the field caches the value, so later calls return it without reading
            // Hawk and toString shows it. If appUser.areaName is itself null or empty, every call
            // reads Hawk again.
            areaName = loginResponse.appUser.areaName;
        }

        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getAreaId() {
        // 0 is the int default and is treated as unset, so an area id of 0 is never returned from
        // the field and always triggers the Hawk lookup.
        if (areaId != 0) {
            return areaId;
        }
        LoginResponse loginResponse = Hawk.get(Constants.LOGIN_RESPONSE);

        if (loginResponse.appUser != null) {
            // Caching works as in getAreaName: with areaId 0 and appUser.areaId 7, the field
            // becomes 7 and 7 is returned, and the next call returns 7 directly.
            areaId = loginResponse.appUser.areaId;
        }

        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getChineseName() {
        return StringUtils.isEmpty(chineseName) ? "" : chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getEnglishName() {
        // Unlike getChineseName, this returns the raw field, so it can be null, and
        // getNameDisplayDescription passes that null through for English display.
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getCompanyName() {
        return StringUtils.isEmpty(companyName) ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityName() {
        return StringUtils.isEmpty(cityName) ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return StringUtils.isEmpty(provinceName) ? "" : provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getZipCode() {
        return StringUtils.isEmpty(zipCode) ? "" : zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public int getTeam100Id() {
        return team100Id;
    }

    public void setTeam100Id(int team100Id) {
        this.team100Id = team100Id;
    }

    public String getTeam100() {
        return team100;
    }

    public void setTeam100(String team100) {
        this.team100 = team100;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setNameDisplay(int nameDisplay) {
        this.nameDisplay = nameDisplay;
    }

    public int getNameDisplay() {
        // An unset 0 reads as 1 (Chinese) while the field keeps 0, so toString still prints
        // nameDisplay=0; any other value is returned unchanged.
        return nameDisplay == 0 ? 1 : nameDisplay;
    }

    public String getNameDisplayDescription() {
        // Only 1 selects the Chinese name; every other value, including 2 and unexpected ones like
        // 3, selects the English name. Example: nameDisplay 0 becomes 1 and returns
        // getChineseName(), which is "" when chineseName is null.
        return getNameDisplay() == 1 ? getChineseName() : getEnglishName();
    }

    public int getDocumentType() {
        // As with nameDisplay, 0 becomes 1, so a record with no document type is treated as type 1
        // by getDocumentName.
        return documentType == 0 ? 1 : documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public String getDocumentName() {
        // Starts empty, so types 3 and 4 and any value not listed return "". Example: documentType
        // 0 becomes 1 and returns R.string.national_identity_card. Strings come from
        // MyApplication's context, so the text follows that context's resource configuration, such
        // as its locale.
        String documentName = "";
        if (getDocumentType() == 1) {
            documentName = MyApplication.getContext().getString(R.string.national_identity_card);
        } else if (getDocumentType() == 2) {
            documentName = MyApplication.getContext().getString(R.string.passport);
        } else if (getDocumentType() == 5) {
            documentName = MyApplication.getContext().getString(R.string.driver_license);
        } else if (getDocumentType() == 6) {
            documentName = MyApplication.getContext().getString(R.string.traffic_permit);
        }

        return documentName;
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the getters. It shows 0 for an unset nameDisplay or
        // documentType and null rather than "", and it does not trigger the Hawk fallback for the
        // area fields.
        return "UserData{" +
                "halfLengthPhoto='" + halfLengthPhoto + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", telephoneCode='" + telephoneCode + '\'' +
                ", sex=" + sex +
                ", mobile='" + mobile + '\'' +
                ", id=" + id +
                ", email='" + email + '\'' +
                ", deleteFlag=" + deleteFlag +
                ", createTime='" + createTime + '\'' +
                ", birthday='" + birthday + '\'' +
                ", areaName='" + areaName + '\'' +
                ", areaId=" + areaId +
                ", chineseName='" + chineseName + '\'' +
                ", englishName='" + englishName + '\'' +
                ", documentNumber='" + documentNumber + '\'' +
                ", companyName='" + companyName + '\'' +
                ", unitName='" + unitName + '\'' +
                ", rankName='" + rankName + '\'' +
                ", address='" + address + '\'' +
                ", provinceId=" + provinceId +
                ", cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", agentCode='" + agentCode + '\'' +
                ", team100Id=" + team100Id +
                ", team100='" + team100 + '\'' +
                ", userInfoId=" + userInfoId +
                ", companyId=" + companyId +
                ", firstDayWorking='" + firstDayWorking + '\'' +
                ", idaSeniority='" + idaSeniority + '\'' +
                ", userId=" + userId +
                ", applicationList=" + applicationList +
                ", applicationEndTime='" + applicationEndTime + '\'' +
                ", applicationLastTime='" + applicationLastTime + '\'' +
                ", applicationStartTime='" + applicationStartTime + '\'' +
                ", nameDisplay=" + nameDisplay +
                ", documentType=" + documentType +
                ", special=" + special +
                ", addressType=" + addressType +
                ", shippingAddress=" + shippingAddress +
                ", shippingAddress2=" + shippingAddress2 +
                ", userType=" + userType +
                ", associateMember=" + associateMember +
                ", lifeMemberFlag=" + lifeMemberFlag +
                ", departmentName='" + departmentName + '\'' +
                ", staffFlag=" + staffFlag +
                '}';
    }
}
