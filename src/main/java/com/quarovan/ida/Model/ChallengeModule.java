/*
 * Holds profile-style fields and challenge-prize data filled by Gson from JSON or by setters, plus
 * a nested list of ListEntity entries carrying ids, pictures and prize fields. Most accessors are
 * plain, but several getters turn null or empty text into "". A few helpers translate between
 * localized display strings and numeric codes. The ByName methods match text to prize ids and
 * store them, the Name methods turn ids back into localized prize names, and getSexByText stores a
 * sex code. All these helpers read strings through MyApplication.getContext(), so the application
 * context must be available when they run.
 */
package com.quarovan.ida.Model;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChallengeModule implements Serializable{

    private String address;
    private String agentCode;
    private int areaId;
    private String areaName;
    private String birthday;
    private String chineseName;
    /**
     * cityId, companyId, provinceId and isChallenge are boxed Integers and stay null when absent.
     * Unboxing a null one into an int throws NullPointerException.
     */
    private Integer cityId;
    private String cityName;
    private Integer companyId;
    private String companyName;
    private String createTime;
    private int deleteFlag;
    private String email;
    private String englishName;
    /**
     * firstDayWorking, idaSeniority and unit are typed Object, so Gson fills them with whatever
     * shape the JSON holds, such as a String, a Double or a map.
     */
    private Object firstDayWorking;
    private int id;
    private String idCard;
    private Object idaSeniority;
    private int lifeMemberFlag;
    private int nclicLifeMemberFlag;
    private String mobile;
    private String profilePicture;
    private Integer provinceId;
    private String rankName;
    /**
     * Stays 0 until a setter or getSexByText assigns it. Once getSexByText sees non-empty text it
     * is 1 or 2.
     */
    private int sex;
    private String telephoneCode;
    private Object unit;
    private String updateTime;
    private int userId;
    private String username;
    private String phone;
    /**
     * Salesman prize codes are the even values 2, 4, 6 and 8, manager codes are the odd values 1,
     * 3, 5 and 7, and 0 means no prize. The ByName methods write these codes and the Name methods
     * read them back.
     */
    private int salesmanPrizeId;
    private int managerPrizeId;
    private String outstandingBusiness;
    private String goodSupervisor;
    private String signaturePicture;
    public int staffFlag;  //1-IDA集团职员   0-不是职员

    private String memberNum;
    private String picture;
    private String provinceName;
    private String branchCompany;
    private String department;
    private String nclicLifeMemberPicture;
    private String lifeMemberPicture;

    private Integer isChallenge ;
    /**
     * Public and serialized under "list", so callers reading the field directly may see null
     * before getList has run.
     */
    @SerializedName("list")
    public List<ListEntity> list;


    /**
     * Replaces a null list with a new empty ArrayList and keeps it, so later calls return the same
     * instance and additions to it persist.
     */
    public List<ListEntity> getList() {
        if(list==null)
            list = new ArrayList<>();
        return list;
    }

    public String getBranchCompany() {
        return branchCompany;
    }

    public void setBranchCompany(String branchCompany) {
        this.branchCompany = branchCompany;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }
    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * commons-lang3 StringUtils.isEmpty treats null and "" alike, so a missing province name comes
     * back as "". cityName, chineseName and memberNum use the same fallback.
     */
    public String getProvinceName() {
        return StringUtils.isEmpty(provinceName)?"":provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return StringUtils.isEmpty(cityName)?"":cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getManagerPrizeId() {
        return managerPrizeId;
    }

    public void setManagerPrizeId(int managerPrizeId) {
        this.managerPrizeId = managerPrizeId;
    }

    public int getSalesmanPrizeId() {
        return salesmanPrizeId;
    }

    public void setSalesmanPrizeId(int salesmanPrizeId) {
        this.salesmanPrizeId = salesmanPrizeId;
    }

    public String getOutstandingBusiness() {
        return outstandingBusiness;
    }

    public void setOutstandingBusiness(String outstandingBusiness) {
        this.outstandingBusiness = outstandingBusiness;
    }

    public String getGoodSupervisor() {
        return goodSupervisor;
    }

    public void setGoodSupervisor(String goodSupervisor) {
        this.goodSupervisor = goodSupervisor;
    }

    public String getSignaturePicture() {
        return signaturePicture;
    }

    public void setSignaturePicture(String signaturePicture) {
        this.signaturePicture = signaturePicture;
    }

    /**
     * Tests key against four localized strings in a fixed order and keeps the first match, storing
     * 2, 4, 6 or 8 in salesmanPrizeId, or 0 with no match. For example, a key containing both the
     * platinum and the silver-dragon text yields 2. A null key throws NullPointerException at
     * contains.
     */
    public int getSalesmanPrizeIdByName(String key) {
        if(key.contains(MyApplication.getContext().getString(R.string.platinum)))
            this.salesmanPrizeId = 2;
        else if(key.contains(MyApplication.getContext().getString(R.string.morgon)))
            this.salesmanPrizeId = 4;
        else if(key.contains(MyApplication.getContext().getString(R.string.silver_dragon)))
            this.salesmanPrizeId = 6;
        else if(key.contains(MyApplication.getContext().getString(R.string.copper_dragon)))
            this.salesmanPrizeId = 8;
        else
            this.salesmanPrizeId = 0;
        // Returns the freshly written field, so getSalesmanPrizeId reflects this call afterwards.
        return this.salesmanPrizeId;
    }
    /**
     * Same matching order as getSalesmanPrizeIdByName but assigns the odd manager codes 1, 3, 5 and 7,
     * or 0 with no match; overwrites managerPrizeId.
     */
    public int getManagerPrizeIdByName(String key) {
        if(key.contains(MyApplication.getContext().getString(R.string.platinum)))
            this.managerPrizeId = 1;
        else if(key.contains(MyApplication.getContext().getString(R.string.morgon)))
            this.managerPrizeId = 3;
        else if(key.contains(MyApplication.getContext().getString(R.string.silver_dragon)))
            this.managerPrizeId = 5;
        else if(key.contains(MyApplication.getContext().getString(R.string.copper_dragon)))
            this.managerPrizeId = 7;

        else
            this.managerPrizeId = 0;
        return this.managerPrizeId;
    }
    /**
     * Maps codes 2, 4, 6 and 8 to chanenge_prize5 through chanenge_prize8 in order, inverting
     * getSalesmanPrizeIdByName. Any other id, including 0 or a manager code, returns null. It
     * reads only the argument, never the stored field.
     */
    public String getSalesmanPrizeName(int id) {
        String prizeName;
        switch (id){
            case 2:
                prizeName = MyApplication.getContext().getString(R.string.chanenge_prize5);
                break;
            case 4:
                prizeName = MyApplication.getContext().getString(R.string.chanenge_prize6);
                break;
            case 6:
                prizeName = MyApplication.getContext().getString(R.string.chanenge_prize7);
                break;
            case 8:
                prizeName = MyApplication.getContext().getString(R.string.chanenge_prize8);
                break;
            default:
                prizeName = null;
                break;
        }
        return prizeName;
    }
    /**
     * Maps manager codes 1, 3, 5 and 7 to chanenge_prize1 through chanenge_prize4. Any other key
     * returns null, so callers must handle null before display.
     */
    public String getManagerPrizeName(int key) {
        String prizeName;
        switch (key){
            case 1:
                prizeName = MyApplication.getContext().getString(R.string.chanenge_prize1);
                break;
            case 3:
                prizeName = MyApplication.getContext().getString(R.string.chanenge_prize2);
                break;
            case 5:
                prizeName = MyApplication.getContext().getString(R.string.chanenge_prize3);
                break;
            case 7:
                prizeName = MyApplication.getContext().getString(R.string.chanenge_prize4);
                break;
            default:
                prizeName = null;
                break;
        }
        return prizeName;
    }
    /**
     * Stores 1 when the text exactly equals the localized male string and 2 for any other
     * non-empty text, a typo included. Null or empty text leaves the stored value untouched, and
     * that unchanged value is returned.
     */
    public int getSexByText(String sex) {
        if(com.quarovan.ida.util.StringUtils.isNotEmpty(sex)){
            if(sex.equals(MyApplication.getContext().getString(R.string.male))){
                this.sex = 1;
            }else{
                this.sex = 2;
            }
        }
        return this.sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getChineseName() {
        return StringUtils.isEmpty(chineseName)?"":chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public Object getFirstDayWorking() {
        return firstDayWorking;
    }

    public void setFirstDayWorking(Object firstDayWorking) {
        this.firstDayWorking = firstDayWorking;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public Object getIdaSeniority() {
        return idaSeniority;
    }

    public void setIdaSeniority(Object idaSeniority) {
        this.idaSeniority = idaSeniority;
    }

    public int getLifeMemberFlag() {
        return lifeMemberFlag;
    }

    public void setLifeMemberFlag(int lifeMemberFlag) {
        this.lifeMemberFlag = lifeMemberFlag;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * getRank and setRank read and write the same rankName field as getRankName and setRankName.
     */
    public String getRank() {
        return rankName;
    }

    public void setRank(String rank) {
        this.rankName = rank;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTelephoneCode() {
        return telephoneCode;
    }

    public void setTelephoneCode(String telephoneCode) {
        this.telephoneCode = telephoneCode;
    }

    public Object getUnit() {
        return unit;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMemberNum() {
        return StringUtils.isEmpty(memberNum)?"":memberNum;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Integer getIsChallenge() {
        return isChallenge;
    }

    public void setIsChallenge(Integer isChallenge) {
        this.isChallenge = isChallenge;
    }

    /**
     * Compares with 1 exactly, so any other value, including an unset 0, counts as not staff.
     */
    public boolean isStaff() {
        return staffFlag == 1;
    }
    /**
     * True only when nclicLifeMemberFlag is exactly 1. lifeMemberFlag has no such helper and is
     * exposed raw through getLifeMemberFlag.
     */
    public boolean isNclicLifeMember(){
        return nclicLifeMemberFlag == 1;
    }

    public String getNclicLifeMemberPicture() {
        return nclicLifeMemberPicture;
    }

    public String getLifeMemberPicture() {
        return lifeMemberPicture;
    }

    /**
     * One element of the outer list. Fields without a SerializedName annotation are matched by
     * their own names under Gson's default naming.
     */
    public static class ListEntity implements Serializable{

        @SerializedName("id")
        public int id;
        @SerializedName("meetingId")
        public int meetingId;
        @SerializedName("picture")
        public String picture;
        @SerializedName("icon")
        public String icon;
        @SerializedName("prizeCode")
        public String prizeCode;
        public String prizeName;
        public String honorPicture;
        /**
         * A primitive int defaulting to 0, unlike the Object-typed field of the same name on the
         * outer class.
         */
        private int idaSeniority;

        public int getIdaSeniority() {
            return idaSeniority;
        }

        public void setIdaSeniority(int idaSeniority) {
            this.idaSeniority = idaSeniority;
        }

        /**
         * commons-lang3 isBlank treats null, empty and whitespace-only text such as "  " alike,
         * returning "". getPrizeCode uses the same fallback.
         */
        public String getPrizeName() {
            return StringUtils.isBlank(prizeName)?"":prizeName;
        }

        public String getPrizeCode() {
            return StringUtils.isBlank(prizeCode)?"":prizeCode;
        }

    }

}
