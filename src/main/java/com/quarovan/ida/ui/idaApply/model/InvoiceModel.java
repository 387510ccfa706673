/*
 * Invoice details: five public fields bound to JSON keys through @SerializedName, plus private
 * address, bank, contact and flag fields with accessors. Each String getter returns "" instead of
 * the stored value whenever the project's StringUtils.isEmpty check passes. getTypeDesc turns the
 * numeric type into a label from string resources through the application context.
 */
package com.quarovan.ida.ui.idaApply.model;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.ticket.model.AddressModel;
import com.quarovan.ida.util.StringUtils;

import java.io.Serializable;

public class InvoiceModel implements Serializable {
    @SerializedName("heading")
    public String heading;
    @SerializedName("id")
    public int id;
    @SerializedName("type")
    public int type;
    @SerializedName("uniformCode")
    public String uniformCode;
    @SerializedName("userInfoId")
    public int userInfoId;

    private AddressModel shippingAddress;
    private String address;
    private String bank;
    private String bankAccount;
    private String telephone;
    private String email;

    public int getElectronicsFlag() {
        return electronicsFlag;
    }

    public void setElectronicsFlag(int electronicsFlag) {
        this.electronicsFlag = electronicsFlag;
    }

    private int electronicsFlag;

    /**
     * Starts as true for each instance built in code, so a model counts as being edited until
     * setIsedit(false) is called.
     */
    private boolean isedit = true;//是否编辑中

    public boolean isIsedit() {
        return isedit;
    }

    public void setIsedit(boolean isedit) {
        this.isedit = isedit;
    }

    public String getEmail() {
        return StringUtils.isEmpty(email)?"":email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Can return null, so callers must check before reading the address.
     */
    public AddressModel getShippingAddress() {
        return shippingAddress == null? null : shippingAddress;
    }

    public void setShippingAddress(AddressModel shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setUniformCode(String uniformCode) {
        this.uniformCode = uniformCode;
    }

    public String getAddress() {
        return StringUtils.isEmpty(address)?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBank() {
        return StringUtils.isEmpty(bank)?"":bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAccount() {
        return StringUtils.isEmpty(bankAccount)?"":bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getTelephone() {
        return StringUtils.isEmpty(telephone)?"":telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getUserInfoId() {
        return userInfoId;
    }

    public String getUniformCode() {
        return StringUtils.isEmpty(uniformCode)?"":uniformCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return   type;
    }

    public int getId() {
        return id;
    }

    public String getHeading() {
        return StringUtils.isEmpty(heading)?"":heading;
    }

    /**
     * Types 1 to 5 each map to their own string resource, and 0, negatives and anything above 5
     * fall back to not_have. For example, type 3 gives the tax_invoice text.
     */
    public String getTypeDesc(){
        if (getType() == 1){
            return      MyApplication.getContext().getString(R.string.duplicate_invoice);
        }else if (getType() == 2){
            return      MyApplication.getContext().getString(R.string.triple_invoice);
        }else if (getType() == 3){
            return MyApplication.getContext().getString(R.string.tax_invoice);
        }else if(getType() == 4){
            return MyApplication.getContext().getString(R.string.tax_invoice2);
        }else if (getType() == 5){
            return MyApplication.getContext().getString(R.string.individual_invoice);
        }else {
            return MyApplication.getContext().getString(R.string.not_have);
        }
    }
}
