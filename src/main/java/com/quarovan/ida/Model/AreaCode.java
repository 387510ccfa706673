/*
 * Gson-mapped pair of strings serialized under the keys "k" and "v". Its constructor takes v
 * first, then k.
 */
package com.quarovan.ida.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AreaCode implements Serializable {
    @SerializedName("k")
    public String k;
    @SerializedName("v")
    public String v;

    public AreaCode(String v, String k) {
        this.v = v;
        this.k = k;
    }
}
