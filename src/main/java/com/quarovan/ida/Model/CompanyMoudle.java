/*
 * Serializable node holding a key string, a list of child CompanyMoudle entries, and an int k with
 * a String v. The only constructor takes the key and list, leaving k at 0 and v null until set.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;
import java.util.List;

public class CompanyMoudle implements Serializable{
    private int k;
    private String v;
    private String  Key;
    /**
     * Elements are the same type, so entries can nest; setList stores the caller's list itself.
     */
    private  List<CompanyMoudle> mList;


    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public List<CompanyMoudle> getList() {
        return mList;
    }

    public void setList(List<CompanyMoudle> list) {
        mList = list;
    }

    public CompanyMoudle(String key, List<CompanyMoudle> list) {
        Key = key;
        mList = list;
    }

    public int getK() {
        return k;
    }

    public void setK(int k) {
        this.k = k;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
