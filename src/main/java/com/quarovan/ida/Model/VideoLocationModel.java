/*
 * Stores and returns one list of Android Address objects without copying it; the list starts null.
 */
package com.quarovan.ida.Model;

import android.location.Address;

import java.util.List;

public class VideoLocationModel {

    private List<Address> mAdressList;

    public List<Address> getAdressList() {
        return mAdressList;
    }

    public void setAdressList(List<Address> mAdressList) {
        this.mAdressList = mAdressList;
    }


}
