/*
 * Describes one subordinate user as Gson reads it from JSON, with each field bound to a key by
 * @SerializedName and a nested list of ApplicationListBean entries. Below those, five fields hold
 * local state for selection and display and carry no annotation. equals and hashCode treat two
 * records as the same person when mobile and chineseName match and ignore every other field.
 * Collections that rely on them therefore collapse such records into one.
 */
package com.quarovan.ida.ui.idaApply.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class UserSubordinateModle implements Serializable {
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("email")
    public String email;
    @SerializedName("sex")
    public int sex;
    @SerializedName("profilePicture")
    public String profilePicture;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("areaId")
    public int areaId;
    @SerializedName("remark")
    public String remark;
    @SerializedName("unit")
    public String unit;
    @SerializedName("address")
    public String address;
    @SerializedName("provinceId")
    public int provinceId;
    @SerializedName("cityId")
    public int cityId;
    @SerializedName("zipCode")
    public String zipCode;
    @SerializedName("deleteFlag")
    public int deleteFlag;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("chineseName")
    public String chineseName;
    @SerializedName("englishName")
    public String englishName;
    @SerializedName("ciaNumber")
    public String ciaNumber;
    @SerializedName("agentCode")
    public String agentCode;
    @SerializedName("team100")
    public String team100;
    @SerializedName("rank")
    public String rank;
    @SerializedName("team100Id")
    public int team100Id;
    @SerializedName("telephoneCode")
    public String telephoneCode;
    @SerializedName("documentType")
    public int documentType;
    @SerializedName("firstDayWorking")
    public String firstDayWorking;
    @SerializedName("userInfoId")
    public int userInfoId;
    @SerializedName("userId")
    public int userId;
    @SerializedName("companyId")
    public int companyId;
    @SerializedName("applicationList")
    public List<ApplicationListBean> applicationList;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("id")
    public int id;
    @SerializedName("unitName")
    public String unitName;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("foodType")
    public int foodType;
    @SerializedName("nameDisplay")
    public int nameDisplay;
    @SerializedName("lifeMemberFlag")
    public int lifeMemberFlag;
    @SerializedName("provinceName")
    public String provinceName;
    @SerializedName("leaderId")
    public int leaderId;
    @SerializedName("documentNumber")
    public String documentNumber;
    @SerializedName("areaName")
    public String areaName;


    //以下是本地添加的属性
    public boolean isSelected = false;  //是否是选中的
    public boolean isDisplay = false;   //是否显示的
    public boolean isHasToNot = false;  //是否被变成非会员了
    public boolean isNewAdd = false;    //是否是刚刚添加的
    public int index; //序号,用来进行选择后显示

    /**
     * Gson does not need this constructor: objects it creates without a no-argument constructor
     * skip it, so their index stays 0 until assigned.
     */
    public UserSubordinateModle(int index) {
        this.index = index;
    }

    /**
     * Being static nested, Gson can create entries without an enclosing UserSubordinateModle, and
     * Serializable lets the outer object's list be serialized with it.
     */
    public static class ApplicationListBean implements Serializable {
        @SerializedName("applicationStatus")
        public int applicationStatus;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("deleteFlag")
        public int deleteFlag;
        @SerializedName("submitType")
        public int submitType;
        @SerializedName("divisionId")
        public int divisionId;
        @SerializedName("fyc")
        public double fyc;
        @SerializedName("fyp")
        public double fyp;
        @SerializedName("prizeName")
        public String prizeName;
        @SerializedName("id")
        public int id;
        @SerializedName("prizeId")
        public int prizeId;
        @SerializedName("submitPicture")
        public String submitPicture;
        @SerializedName("prizeType")
        public int prizeType;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("userId")
        public int userId;
        @SerializedName("userInfoId")
        public int userInfoId;
    }

    // Two entries are the same person when mobile and Chinese name match
    @Override
    public boolean equals(Object o) {
        // A reference compared with itself is equal at once. The getClass check means a subclass
        // instance never equals a plain UserSubordinateModle.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserSubordinateModle that = (UserSubordinateModle) o;
        // Objects.equals treats two nulls as equal, so two records that both lack mobile and
        // chineseName count as the same person. Local flags and index are ignored, so a selected
        // and an unselected copy are equal.
        return Objects.equals(mobile, that.mobile) && Objects.equals(chineseName, that.chineseName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals so HashSet and HashMap stay consistent. Changing
        // mobile or chineseName on an object already in such a set leaves it filed under its old
        // hash.
        return Objects.hash(mobile, chineseName);
    }
}
