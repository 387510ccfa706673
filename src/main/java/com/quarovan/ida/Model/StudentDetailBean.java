/*
 * Gson target for a student's detail view: names, company, rank and lecturer id, name and picture,
 * with the JSON object under key form read into a CollegeFromQuery.
 */
package com.quarovan.ida.Model;

import com.google.gson.annotations.SerializedName;

public class StudentDetailBean {

    @SerializedName("chineseName") public String chineseName;
    @SerializedName("companyName") public String companyName;
    @SerializedName("form") public CollegeFromQuery form;
    @SerializedName("lecturerId") public int lecturerId;
    @SerializedName("lecturerName") public String lecturerName;
    @SerializedName("lecturerPicture") public String lecturerPicture;
    @SerializedName("rankName") public String rankName;
}
