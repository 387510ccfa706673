/*
 * Holds fields named for an IP lookup result, with private fields and getters but no setters, so
 * values come only from Gson or other reflection. Each @SerializedName repeats the field name, so
 * renaming a field keeps its JSON key. x and y are strings, and id is an int that reads 0 when the
 * key is absent.
 */
package com.quarovan.ida.Model;

import com.google.gson.annotations.SerializedName;

public class LocationIpModel {

    @SerializedName("x")
    private String x;
    @SerializedName("status")
    private String status;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("province")
    private String province;
    @SerializedName("ip")
    private String ip;
    @SerializedName("id")
    private int id;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("country")
    private String country;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("y")
    private String y;


    public String getY() {
        return y;
    }

    public String getX() {
        return x;
    }

    public String getStatus() {
        return status;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvince() {
        return province;
    }

    public String getIp() {
        return ip;
    }

    public int getId() {
        return id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCityName() {
        return cityName;
    }
}
