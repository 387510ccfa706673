/*
 * Gson-parsed profile of one ambassador entry, held as public fields with no getters: lecturer,
 * company, area, honors, pictures and flags. Unlike most beans in this package, it does not
 * implement Serializable.
 */
package com.quarovan.ida.core.bean.main.home.publicWelfare;

import com.google.gson.annotations.SerializedName;

public class AmbassadorListBean {

    @SerializedName("id")
    public int id;
    @SerializedName("lecturerId")
    public int lecturerId;
    @SerializedName("companyId")
    public int companyId;
    @SerializedName("areaId")
    public int areaId;
    @SerializedName("district")
    public String district;
    @SerializedName("lecturerName")
    public String lecturerName;
    @SerializedName("strongPoint")
    public String strongPoint;
    @SerializedName("sex")
    public int sex;
    @SerializedName("since")
    public int since;
    @SerializedName("rankName")
    public String rankName;
    @SerializedName("picture")
    public String picture;
    @SerializedName("summary")
    public String summary;
    @SerializedName("description")
    public String description;
    @SerializedName("internalHonor")
    public String internalHonor;
    @SerializedName("externalHonor")
    public String externalHonor;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("license")
    public String license;
    @SerializedName("bookmaking")
    public String bookmaking;
    @SerializedName("idaLifeMemberFlag")
    public int idaLifeMemberFlag;
    public String ambassadorPicture;
    public String poster;


    /**
     * Prints only the two pictures and lecturerName, which appears under the label ambassador.
     */
    @Override
    public String toString() {
        return "{" +
               "ambassadorPicture='" + ambassadorPicture + '\'' +
               ", poster='" + poster + '\'' +
               ", ambassador='" + lecturerName + '\'' +
               '}';
    }
}
