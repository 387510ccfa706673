/*
 * Serializable option pair for province and city choices, read through getK and getV only; an
 * unfilled pair gives 0 and null.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 省/市选项
 */
public class ProvinceCityMoudle implements Serializable {
    private int k;  //id
    private String v;  //名称

    public int getK() {
        return k;
    }

    public String getV() {
        return v;
    }
}
