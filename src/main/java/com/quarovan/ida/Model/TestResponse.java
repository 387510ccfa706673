/*
 * Gson-mapped holder for four JSON fields, each @SerializedName key matching its Java field name.
 */
package com.quarovan.ida.Model;

import com.google.gson.annotations.SerializedName;

public class TestResponse {
    @SerializedName("name")
    public String name;
    @SerializedName("age")
    public int age;
    @SerializedName("user")
    public String user;
    @SerializedName("tips")
    public String tips;
}
