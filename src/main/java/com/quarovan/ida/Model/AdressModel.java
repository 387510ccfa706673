/*
 * Pairs an integer type tag with a list of android.location.Address results through plain getters
 * and setters, with no checks, so the list may be null.
 */
package com.quarovan.ida.Model;

import android.location.Address;

import java.util.List;

public class AdressModel {

    private int type;
    private List<Address> mAddressList;

    public List<Address> getAddressList() {
        return mAddressList;
    }

    public void setAddressList(List<Address> addressList) {
        this.mAddressList = addressList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
