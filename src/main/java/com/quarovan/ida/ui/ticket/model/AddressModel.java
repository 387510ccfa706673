/*
 * Holds one address record: two address lines, username, mobile and telephoneCode, zip code, and
 * integer ids and flags, each read and written through plain getters and setters. Only three
 * getters add logic. The two address-line getters return an empty string when StringUtils.isEmpty
 * judges the value empty. getAddressAlias maps addressType to a localized label through the
 * application context.
 */
package com.quarovan.ida.ui.ticket.model;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.util.StringUtils;

import java.io.Serializable;

public class AddressModel implements Serializable {
    private String address1;
    private String address2;
    /**
     * Selects the label that getAddressAlias returns. A new instance holds 0 here, which falls to
     * the default branch.
     */
    private int addressType;
    private int appUserInfoId;
    private int defaultFlag;
    private int id;
    private String mobile;
    private String telephoneCode;
    private String username;
    private String zipCode;

    public String getAddress1() {
        return StringUtils.isEmpty(address1) ? "" : address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return StringUtils.isEmpty(address2) ? "" : address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }


    /**
     * Needs MyApplication.getContext() to return a usable context at call time, because every
     * branch reads a string resource from it. Case 1 puts the literal "IDA" in front of
     * mail_address1. Cases 2 to 4 return their resource unchanged. Any other value, such as 0 or
     * 7, returns address_manage.
     */
    public String getAddressAlias() {
        // This starting value is never returned, because every branch, including default,
        // overwrites it before the return.
        String address = "";
        switch (addressType) {
            case 1:
                address = "IDA" + MyApplication.getContext().getString(R.string.mail_address1);
                break;
            case 2:
                address = MyApplication.getContext().getString(R.string.mail_address2);
                break;
            case 3:
                address = MyApplication.getContext().getString(R.string.mail_address3);
                break;
            case 4:
                address = MyApplication.getContext().getString(R.string.mail_address4);
                break;
            default:
                address = MyApplication.getContext().getString(R.string.address_manage);
                break;
        }
        return address;
    }


    public int getAddressType() {
        return addressType;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public int getAppUserInfoId() {
        return appUserInfoId;
    }

    public void setAppUserInfoId(int appUserInfoId) {
        this.appUserInfoId = appUserInfoId;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTelephoneCode() {
        return telephoneCode;
    }

    public void setTelephoneCode(String telephoneCode) {
        this.telephoneCode = telephoneCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
