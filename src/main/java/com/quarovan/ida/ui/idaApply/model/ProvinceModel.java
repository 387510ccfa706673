/*
 * Maps a JSON node with keys "k", "v" and "list", where list holds nested entries that have their
 * own "k" and "v".
 */
package com.quarovan.ida.ui.idaApply.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvinceModel {
    @SerializedName("k")
    public int k;
    @SerializedName("v")
    public String v;
    @SerializedName("list")
    public List<CityBean> list;

    public static class CityBean {
        @SerializedName("k")
        public int k;
        @SerializedName("v")
        public String v;
    }
}
