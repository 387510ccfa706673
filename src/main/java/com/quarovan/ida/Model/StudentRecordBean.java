/*
 * Holds one student record; annotated fields read the named JSON keys, while the rest rely on
 * Gson's default mapping by field name.
 */
package com.quarovan.ida.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudentRecordBean implements Serializable {
    @SerializedName("appUserId") public int appUserId;
    @SerializedName("chineseName") public String chineseName;
    public int collegeIdentityType;
    @SerializedName("collegeName") public String collegeName; //证书名字
    @SerializedName("collegteIdentity") public String collegteIdentity;
    @SerializedName("divisionId") public int divisionId;
    public int lecturerId;
    public String lecturerPicture;
    /**
     * The class has an implicit no-argument constructor, which Gson uses, so this stays true when
     * the JSON has no canUpdate key.
     */
    public boolean canUpdate = true;
    public String reportUrl;

}
