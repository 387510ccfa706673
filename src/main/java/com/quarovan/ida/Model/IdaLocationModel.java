/*
 * Holds a list of android.location.Address values; the getter returns the stored reference, null
 * until set.
 */
package com.quarovan.ida.Model;

import android.location.Address;

import java.util.List;

public class IdaLocationModel {
    private List<Address> mAdressList;

    public List<Address> getAdressList() {
        return mAdressList;
    }

    public void setAdressList(List<Address> adressList) {
        mAdressList = adressList;
    }

}
