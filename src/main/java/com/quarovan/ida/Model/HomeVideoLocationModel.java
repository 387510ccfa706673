/*
 * Holds a list of android.location.Address values, stored and returned as the same reference, null
 * until set.
 */
package com.quarovan.ida.Model;

import android.location.Address;

import java.util.List;

public class HomeVideoLocationModel {
    private List<Address> mAdressList;

    public List<Address> getAdressList() {
        return mAdressList;
    }

    public void setAdressList(List<Address> adressList) {
        mAdressList = adressList;
    }



}
